// Stand-in for Link's inline sign-up state under an obfuscated name.
package V8

enum class a_2 { InputtingPrimaryField, InputtingRemainingFields, VerifyingEmail }
