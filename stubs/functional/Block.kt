// Stand-in for kotlin's Function1 under an invented name.
package functional

typealias Block = (Any?) -> Any?
