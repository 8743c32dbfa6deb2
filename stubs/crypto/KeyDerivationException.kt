// Stand-in for the JOSE library's exception (JOSEException) under an invented name.
package crypto

class KeyDerivationException(message: String, cause: Throwable?) : Exception(message, cause)
