// BouncyCastle's post-quantum digest lookups under an obfuscated name: a digest's algorithm
// identifier by name.
package Lc

import org.bouncycastle.asn1.ASN1ObjectIdentifier
import org.bouncycastle.asn1.nist.NISTObjectIdentifiers
import org.bouncycastle.asn1.x509.AlgorithmIdentifier

object c_2 {
    private fun digest(name: String): ASN1ObjectIdentifier = when (name) {
        "SHA-256" -> NISTObjectIdentifiers.id_sha256
        "SHA-512" -> NISTObjectIdentifiers.id_sha512
        "SHAKE128" -> NISTObjectIdentifiers.id_shake128
        "SHAKE256" -> NISTObjectIdentifiers.id_shake256
        "SHA3-256" -> NISTObjectIdentifiers.id_sha3_256
        "SHA-512/256" -> NISTObjectIdentifiers.id_sha512_256
        else -> throw IllegalArgumentException("unrecognised digest algorithm: $name")
    }

    /** McEliece's digest. */
    @JvmStatic fun a(name: String) = AlgorithmIdentifier(digest(name))
    /** A key's algorithm by its identifier (dotted). */
    @JvmStatic fun d(oid: String) = AlgorithmIdentifier(ASN1ObjectIdentifier(oid))
    /** SPHINCS-256's tree digest. */
    @JvmStatic fun e(name: String) = AlgorithmIdentifier(digest(name))
    /** XMSS's digest. */
    @JvmStatic fun g(name: String) = AlgorithmIdentifier(digest(name))
}
