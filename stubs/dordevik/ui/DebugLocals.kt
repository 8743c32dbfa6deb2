// Stand-in for Financial Connections' test-mode composition local under an invented name.
package dordevik.ui

object DebugLocals {
    @JvmField val showTestControls = runtime.LocalValue { false }
}
