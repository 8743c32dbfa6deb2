// Stand-in for a cached library instance under an obfuscated name (type only).
package m0

class e_2
