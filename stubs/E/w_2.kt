// Stand-in for Compose's ColumnScope (foundation-layout, obfuscated name), type only.
package E

interface w_2
