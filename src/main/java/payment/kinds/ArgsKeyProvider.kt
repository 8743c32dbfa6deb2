package payment.kinds

/** A key read from the arguments, by kind (8: the 3DS2 challenge's). */
class ArgsKeyProvider(val kind: Int, val args: Any?)
