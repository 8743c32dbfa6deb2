// Stand-in for Firebase's com.google.firebase.platforminfo.LibraryVersion under an invented name.
package app.versions

/** A library's name and version. */
data class LibraryVersion(val libraryName: String, val version: String)
