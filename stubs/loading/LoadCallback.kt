// Stand-in for androidx.emoji2's MetadataRepoLoaderCallback under an invented name.
package loading

abstract class LoadCallback {
    abstract fun onLoaded(metadata: Any?)

    abstract fun onFailed(throwable: Throwable?)
}
