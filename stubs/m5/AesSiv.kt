// Stand-in for Tink's AES-SIV parameters and variant under obfuscated names.
package m5

class c_2(val name: String) {
    override fun toString() = name
}

data class d_2(val keySizeBytes: Int, val variant: c_2)
