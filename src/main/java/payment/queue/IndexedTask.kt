package payment.queue

/** A task by kind (19: the challenge's timer) in a work context. */
class IndexedTask(val kind: Int, val workContext: Any?)
