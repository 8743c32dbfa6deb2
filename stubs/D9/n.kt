// Stand-in for the payment SDK's customer save request under an obfuscated name.
package D9

enum class n { RequestReuse, RequestNoReuse, NoRequest }
