// Stand-in for the saved-methods screen's edit mode (payment SDK, obfuscated name).
package Q9

enum class J_2 { NONE, MANAGE_ONE, MANAGE_ALL, EDIT_CARD_BRAND }
