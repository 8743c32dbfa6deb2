// Stand-in for Compose's Snapshot (runtime, obfuscated name), type only.
package b0

class g_2
