// Stand-in for a field's configuration (payment SDK, obfuscated name), type only.
package k9

class a_2
