// Stand-in for a payment-sheet screen event (obfuscated name), its values only.
package O9

enum class T1_2 { a }
