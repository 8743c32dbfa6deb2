/*
 * Reads each page's errorFlow value directly, with no collector, and compares error ids. It then
 * checks that close cancels the Job passed in through the controller's coroutine scope.
 */
package ui.cardform

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The sheet's pages: their errors by validity, and closing them ends their controller's scope. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class PageSectionTest {
    @Test
    fun theCardBrandPageShowsOneErrorWhenValidAnotherWhenInvalidAndNoneOnceEdited() {
        val page = CardBrandSection(Q9.r_2(listOf("Visa"), false))
        // With the second argument false, the first argument picks between two different error
        // ids. Setting the second argument to true gives null.
        assertEquals(listOf(2131952228, 2131952157), listOf(true, false).map { (page.errorFlow(it, false).value as D7.b_2).id })
        assertNull(page.errorFlow(false, true).value)
    }

    @Test
    fun closingTheCvcPageCancelsItsControllersScope() {
        val job = Job()
        val page = CvcRecollectionSection(O9.J_2("12", CoroutineScope(Dispatchers.Unconfined + job)), CvcControllerHolder(MutableStateFlow("12")))
        assertEquals(2131952229, (page.errorFlow(true, false).value as D7.b_2).id)
        // Unconfined dispatch plus an explicit Job lets the test check the scope's state right
        // after close.
        page.close()
        assertFalse(job.isActive)
    }
}
