// Stand-in for Kotlin's two-argument function type, under the name the code uses.
package callbacks

interface ComposeFunction2 : (Any?, Any?) -> Any?
