// Stand-in for a bank-account linking state (payment SDK, obfuscated name): a the accounts already kept.
package ja

class H_2(@JvmField val a: Any?)
