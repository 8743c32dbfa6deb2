// Stand-in for a Compose observer block (ui): a one-argument function.
package callbacks

interface Block : (Any?) -> Any?
