// Stand-in for BouncyCastle's McEliece private key structure under an obfuscated name: a_2 encodes
// a McEliece private key as a sequence (BouncyCastle no longer has its own).
package Dc

import org.bouncycastle.asn1.ASN1EncodableVector
import org.bouncycastle.asn1.ASN1Integer
import org.bouncycastle.asn1.ASN1Object
import org.bouncycastle.asn1.ASN1Primitive
import org.bouncycastle.asn1.DEROctetString
import org.bouncycastle.asn1.DERSequence
import org.bouncycastle.asn1.x509.AlgorithmIdentifier

class a_2(val n: Int, val t: Int, val field: Vc.b_2, val polynomial: Vc.e_2, val permutation: IntArray, val digest: AlgorithmIdentifier) : ASN1Object() {
    override fun toASN1Primitive(): ASN1Primitive {
        val fields = ASN1EncodableVector()
        fields.add(ASN1Integer(n.toLong()))
        fields.add(ASN1Integer(t.toLong()))
        fields.add(ASN1Integer(field.a.toLong()))
        fields.add(DEROctetString(polynomial.c.flatMap { listOf(it.toByte(), (it ushr 8).toByte()) }.toByteArray()))
        fields.add(DEROctetString(permutation.flatMap { listOf(it.toByte(), (it ushr 8).toByte()) }.toByteArray()))
        fields.add(digest)
        return DERSequence(fields)
    }
}
