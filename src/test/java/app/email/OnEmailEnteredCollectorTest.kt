/*
 * Checks that OnEmailEnteredCollector forwards every value of an email field to
 * EmailEntryViewModel. The collector runs in viewModelScope on the main looper. Each
 * idleMainLooper call lets it take the current value before the next change, so no value is
 * skipped.
 */
package app.email

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class OnEmailEnteredCollectorTest {
    @Test
    fun eachEnteredEmailReachesTheViewModel() {
        val viewModel = EmailEntryViewModel()
        val field = EmailElement("a@b.co")
        viewModel.viewModelScope.launch { OnEmailEnteredCollector(viewModel, EmailEntryState(field)).collectEmails() }
        ShadowLooper.idleMainLooper()
        field.value.value = "c@d.co"
        ShadowLooper.idleMainLooper()
        // The shared state starts at null before the field's first value.
        assertEquals(listOf(null, "a@b.co", "c@d.co"), viewModel.entered)
    }
}
