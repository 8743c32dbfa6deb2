// Stand-in for Compose's SkippableUpdater (runtime): wraps the composer.
package S

class z0(@JvmField val composer: w_2)
