// Stand-in for AppCompat's ActionMode under an obfuscated name (type only).
package p

/**
 * There are no members, while AppCompat's ActionMode is abstract, with methods such as finish,
 * getMenu and setTitle.
 */
open class a_2
