// Stand-in for Firebase's LibraryVersionComponent.VersionExtractor under an invented name.
package app.extractors

/** Says which version value to read: [kind] 6 target SDK, 7 min SDK, 8 device type, else installer. */
class VersionExtractor(val kind: Int)
