// BouncyCastle's post-quantum key ASN.1 structures and identifiers under obfuscated names: hands
// on to them (SPHINCS-256 and XMSS(^MT) parameters and private keys); a_2 encodes a McEliece
// private key as a sequence (BouncyCastle no longer has its own).
package Dc

import org.bouncycastle.asn1.ASN1EncodableVector
import org.bouncycastle.asn1.ASN1Integer
import org.bouncycastle.asn1.ASN1Object
import org.bouncycastle.asn1.ASN1Primitive
import org.bouncycastle.asn1.DEROctetString
import org.bouncycastle.asn1.DERSequence
import org.bouncycastle.asn1.x509.AlgorithmIdentifier
import org.bouncycastle.pqc.asn1.PQCObjectIdentifiers

object e_2 {
    @JvmField val c = PQCObjectIdentifiers.mcEliece
    @JvmField val d = PQCObjectIdentifiers.sphincs256
    @JvmField val e = PQCObjectIdentifiers.newHope
    @JvmField val f = PQCObjectIdentifiers.xmss
    @JvmField val g = PQCObjectIdentifiers.xmss_mt
}

class h_2(treeDigest: AlgorithmIdentifier) : org.bouncycastle.pqc.asn1.SPHINCS256KeyParams(treeDigest)

class i_2(height: Int, digest: AlgorithmIdentifier) : org.bouncycastle.pqc.asn1.XMSSKeyParams(height, digest)

class j_2(height: Int, layers: Int, digest: AlgorithmIdentifier) : org.bouncycastle.pqc.asn1.XMSSMTKeyParams(height, layers, digest)

class m : org.bouncycastle.pqc.asn1.XMSSPrivateKey {
    constructor(index: Int, seed: ByteArray, prf: ByteArray, publicSeed: ByteArray, root: ByteArray, state: ByteArray) :
        super(index, seed, prf, publicSeed, root, state)
    constructor(index: Int, seed: ByteArray, prf: ByteArray, publicSeed: ByteArray, root: ByteArray, state: ByteArray, maxIndex: Int) :
        super(index, seed, prf, publicSeed, root, state, maxIndex)
}

class k_2 : org.bouncycastle.pqc.asn1.XMSSMTPrivateKey {
    constructor(index: Long, seed: ByteArray, prf: ByteArray, publicSeed: ByteArray, root: ByteArray, state: ByteArray) :
        super(index, seed, prf, publicSeed, root, state)
    constructor(index: Long, seed: ByteArray, prf: ByteArray, publicSeed: ByteArray, root: ByteArray, state: ByteArray, maxIndex: Long) :
        super(index, seed, prf, publicSeed, root, state, maxIndex)
}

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
