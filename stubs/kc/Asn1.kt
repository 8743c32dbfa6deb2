// BouncyCastle's DEROctetString and ASN1Set under obfuscated names: hands on to them.
package kc

class S_2(bytes: ByteArray?) : org.bouncycastle.asn1.DEROctetString(bytes)

typealias r_2 = org.bouncycastle.asn1.ASN1Set
