// Stand-in for the payment SDK's image loader (obfuscated name).
package ya

class q_2
