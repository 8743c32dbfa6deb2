// Stand-in for Financial Connections' test-mode helpers under an invented name: fills the code.
package verification

import elements.OTPElement

object TestCodeActions {
    @JvmStatic fun populateTestCode(element: OTPElement) {
        element.code = "0".repeat(element.length)
    }
}
