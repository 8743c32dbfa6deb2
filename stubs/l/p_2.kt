// Stand-in for AppCompat's action mode fade-out listener under an obfuscated name.
package l

class p_2(val kind: Int, val owner: Any?)
