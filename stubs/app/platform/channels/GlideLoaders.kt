// Stand-in for Glide's model loader factories and loaders under invented names.
package app.platform.channels

import android.net.Uri

interface Loader

class MultiLoaderFactory

interface LoaderFactory {
    fun build(factory: MultiLoaderFactory): Loader
}

interface UriFetcherFactory {
    fun build(uri: Uri): com.bumptech.glide.load.data.e_2
}

data class UriLoader(val factory: UriFetcherFactory) : Loader
