// Stand-in for AndroidX's LocalOnBackPressedDispatcherOwner (activity-compose): a(composer) is the
// owner provided to the composition, or none.
package g

object f_2 {
    fun interface Owner {
        fun a(): f.v_2
    }

    @JvmField val local = runtime.LocalValue<Owner?> { null }

    @JvmStatic fun a(composer: S.w_2): Owner? = composer.l(local) as Owner?
}
