// Stand-in for the payment SDK's image loader under an obfuscated name (no network; type only).
package ya

class q_2
