// Stand-in for the "processing" state of a Link payment (payment SDK, obfuscated name).
package ha

class a_2
