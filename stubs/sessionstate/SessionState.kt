// Stand-in for the payment SDK's confirmation session state and its result under invented names.
package sessionstate

data class SessionState(@JvmField val inProgress: Boolean)

abstract class CompletionResult

class CompletionSuccess : CompletionResult()

class CompletionFailure : CompletionResult()
