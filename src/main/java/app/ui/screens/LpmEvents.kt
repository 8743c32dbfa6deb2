/*
 * Plain holders for the method-type form: an event carrying a code, a fun interface so a lambda
 * can take events, and the element wrapped in config and scope holder.
 */
package app.ui.screens

/** The payment-method form's choice of a method type, by its code. */
data class SelectedLpmEvent(val code: String)

/** Takes the form's events. */
fun interface LpmEventSink {
    fun accept(event: SelectedLpmEvent)
}

/** The form's element, tagged for tests. */
class LpmElement(val tag: String)

class LpmConfig(val element: LpmElement)

/** Holds the form's configuration for its scope. */
class LpmScopeHolder(val config: LpmConfig)
