// Stand-in for the Compose state processor whose suspending process() ContinuationState resumes, type only.
package app.compose.ui2

abstract class StateProcessor {
    abstract fun process(frame: ContinuationState): Any?
}
