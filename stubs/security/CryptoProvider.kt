// Stand-in for a JCA security provider handed to the JOSE library, under an invented name.
package security

abstract class CryptoProvider(name: String) : java.security.Provider(name, "1", name)
