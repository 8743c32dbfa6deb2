package payment.provision

/** The coroutine context module, by kind. */
class ContextModule(val kind: Int)

/** The logger module, by kind. */
class LoggerModule(val kind: Int)
