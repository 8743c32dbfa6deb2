// Stand-in for Firebase's com.google.firebase.encoders.EncodingException under an invented name.
package app.encoders

/** A value could not be encoded. */
class EncodeException(message: String) : RuntimeException(message)
