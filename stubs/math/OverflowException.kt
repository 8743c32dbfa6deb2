// Stand-in for the JOSE library's integer overflow exception under an invented name.
package math

class OverflowException(message: String) : ArithmeticException(message)
