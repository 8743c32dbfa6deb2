// Stand-in for kotlin-stdlib's Result (boxed) under an invented name; a failure is an Outcome failure value.
package core

class ResultBox(@JvmField val value: Any?)
