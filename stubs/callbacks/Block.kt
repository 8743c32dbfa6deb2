// Stand-in for a Compose observer block (ui), type only.
package callbacks

interface Block
