// BouncyCastle's AlgorithmIdentifier under an obfuscated name: hands on to it.
package qc

import org.bouncycastle.asn1.ASN1Encodable
import org.bouncycastle.asn1.ASN1ObjectIdentifier
import org.bouncycastle.asn1.x509.AlgorithmIdentifier

class a_2 : AlgorithmIdentifier {
    constructor(oid: ASN1ObjectIdentifier) : super(oid)
    constructor(oid: ASN1ObjectIdentifier, parameters: ASN1Encodable) : super(oid, parameters)
}
