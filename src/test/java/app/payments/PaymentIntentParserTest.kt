/*
 * PaymentIntentParser has several constructors, each giving the class a separate role. It converts
 * JSON into a deferred payment or setup intent, edits one disk cache entry, queues custom-key
 * writes on a background worker, and caches one stored preference. Each test builds the class
 * through one constructor and uses only that role's members.
 */
package app.payments

import disk.StreamCache
import disk.StreamCacheEntry
import metadata.MetadataStore
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import paymentmodels.CaptureMode
import paymentmodels.DeferredPaymentIntent
import paymentmodels.DeferredSetupIntent
import paymentmodels.PaymentMode
import paymentmodels.SetupMode
import workers.BackgroundWorkers
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class PaymentIntentParserTest {
    @get:Rule
    val folder = TemporaryFolder()

    /**
     * Mixed-case entries in the lists show the lowercasing, and country_code feeds the setup
     * intent.
     */
    private val json = JSONObject("""{"payment_method_types":["card"],"unactivated_payment_method_types":["Klarna"],"link_funding_sources":["CARD"],"country_code":"US"}""")

    @Test
    fun deferredIntentsTakeTheModeAndLowerCaseTheLists() {
        val mode = PaymentMode(1099, "usd", CaptureMode.AutomaticAsync, null)
        // The created time comes from the supplied function, here 42, because the JSON has no such
        // field.
        val intent = PaymentIntentParser("pi_1", mode, true, { 42L }).convert(json) as DeferredPaymentIntent
        assertEquals(listOf("klarna"), intent.unactivatedPaymentMethods)
        assertEquals(listOf("card"), intent.linkFundingSources)
        assertEquals(CaptureMode.AutomaticAsync, intent.captureMethod)
        assertEquals(42L, intent.created)
        // A setup mode keeps the JSON's country and takes its usage from the mode.
        val setup = PaymentIntentParser("seti_1", SetupMode("off_session"), false, { 7 }).convert(json) as DeferredSetupIntent
        assertEquals("US" to "off_session", setup.country to setup.usage)
    }

    @Test
    fun streamEditorWritesItsDirtyFileAndCommitDropsIt() {
        val cache = StreamCache(folder.root, 1)
        val entry = StreamCacheEntry(cache, "key")
        // The entry records this editor as its current one, and index 0 names the dirty file that
        // the stream writes.
        val editor = PaymentIntentParser(cache, entry).also { entry.currentEditor = it }
        editor.newOutputStream().use { it.write(byteArrayOf(1, 2, 3)) }
        assertEquals(3L, entry.getDirtyFile(0).length())
        // Committing removes the dirty file.
        editor.commitEdit()
        assertFalse(entry.getDirtyFile(0).exists())
        // Once the edit is over, the editor may not write again.
        assertTrue(runCatching { editor.newOutputStream() }.exceptionOrNull() is IllegalStateException)
    }

    @Test
    fun customKeysScheduleOneWriteAndSkipUnchangedValues() {
        val worker = Executors.newSingleThreadExecutor()
        val gate = CountDownLatch(1)
        // The one worker thread is held on the latch, so every write stays queued until all three
        // puts are done.
        worker.submit { gate.await() }
        val store = MetadataStore(BackgroundWorkers(worker))
        val keys = PaymentIntentParser(store, false)
        // The first 1 and the change to 2 return true, while the repeated 1 returns false and
        // schedules nothing. Only one write runs, and it carries the latest map.
        assertEquals(listOf(true, false, true), listOf("1", "1", "2").map { keys.putEntry("a", it) })
        gate.countDown()
        worker.shutdown()
        worker.awaitTermination(5, TimeUnit.SECONDS)
        assertEquals(listOf(mapOf("a" to "2")), store.written)
    }

    @Test
    fun storedPreferenceIsReadOnceAndAnEmptyKeyIsRefused() {
        val preferences = RuntimeEnvironment.getApplication().getSharedPreferences("test", 0)
        val pref = PaymentIntentParser({ preferences }, "id")
        assertEquals(null, pref.getStoredValue())
        preferences.edit().putString("id", "x").commit()
        // The first read cached null, so x written straight to the preferences is not seen.
        assertEquals(null, pref.getStoredValue())
        // setStoredValue updates both the cached value and the preferences.
        pref.setStoredValue("y")
        assertEquals("y" to "y", pref.getStoredValue() to preferences.getString("id", null))
        // An empty key is refused when the object is built.
        kotlin.runCatching { PaymentIntentParser({ preferences }, "") }.exceptionOrNull().let { assert(it is IllegalArgumentException) }
    }
}
