// Stand-in for Glide's cached model loader under an invented name.
package loading

data class CachedLoader(val cache: pool.Cache) : app.platform.channels.Loader

/** A pane's loading state, by name. */
data class LoadState(val name: String)
