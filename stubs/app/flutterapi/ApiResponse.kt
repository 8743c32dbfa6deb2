// Stand-in for a pigeon Flutter API's response type, under an invented name.
package app.flutterapi

/** A response returned by Flutter. */
interface ApiResponse
