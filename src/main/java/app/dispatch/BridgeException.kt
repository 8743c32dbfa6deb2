package app.dispatch

// The Int parameters only select an overload; their values are not used.
open class BridgeException : RuntimeException {
    constructor() : super()

    constructor(message: String) : super(message, null)

    constructor(message: String, variant: Int) : super(message, null)

    constructor(message: String?, variant: Int, flags: Int) : super(message)

    /**
     * The message falls back to an empty string, and the chained cause is the given throwable's
     * own cause rather than the throwable itself.
     */
    constructor(cause: Throwable) : super(cause.message ?: "", cause.cause)

    constructor(cause: Throwable?, variant: Int) : super(cause)

    constructor(message: String?, cause: Throwable?) : super(message, cause)
}
