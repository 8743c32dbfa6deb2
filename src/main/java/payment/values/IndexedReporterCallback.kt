package payment.values

/** A reporter's callback by kind (11: the challenge's errors). */
class IndexedReporterCallback(val kind: Int, val reporter: Any?)
