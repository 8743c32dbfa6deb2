// BouncyCastle's PrivateKeyInfo and the HSS/LMS key identifier under obfuscated names: hands on to them.
package pc

import org.bouncycastle.asn1.ASN1Encodable
import org.bouncycastle.asn1.x509.AlgorithmIdentifier

class b_2(algorithm: AlgorithmIdentifier, privateKey: ASN1Encodable, attributes: org.bouncycastle.asn1.ASN1Set?, publicKey: ByteArray?) :
    org.bouncycastle.asn1.pkcs.PrivateKeyInfo(algorithm, privateKey, attributes, publicKey)

object a_2 {
    @JvmField val a = org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers.id_alg_hss_lms_hashsig
}
