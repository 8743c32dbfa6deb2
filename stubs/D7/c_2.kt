// Stand-in for the payment SDK's resolvable string type (obfuscated name).
package D7

typealias c_2 = ResolvableString
