/*
 * Checks the cross-promotion provider and the ad callback that the tag screen waits for, all under
 * Robolectric. The system property points FirebaseStorage at a directory in the app cache, so
 * publish() decides what the Storage object other/other.json holds. setUp releases and re-creates
 * the provider through OtherFactory and deletes its kept copy, so each test starts with nothing
 * fetched. fetch() calls fetchOtherData and then idles the main looper to collect what the
 * callback passed. The tests cover the welcome screen's fetch, the five-hour keep of the list,
 * missing and empty lists, and the back press on the tag screen.
 */
package com.rendanex.zalrorio

import android.content.Intent
import com.google.firebase.storage.FirebaseStorage
import com.rendanex.ad.other.OtherFactory
import com.rendanex.ad.other.OtherProvider
import com.rendanex.zalrorio.ui.tag.TagDetailActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.io.File

/** Ad calls end in the callback the screen waits for; the cross-promotion list from Storage. */
@RunWith(RobolectricTestRunner::class)
class AdsAndPromotionTest {
    /**
     * The bucket root. Objects are files under it at their Storage path.
     */
    private lateinit var bucket: File
    private lateinit var provider: OtherProvider
    private lateinit var local: File

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        // The "other" folder is created here, so publish() can write other/other.json without
        // making parents.
        bucket = File(app.cacheDir, "bucket").apply { resolve("other").mkdirs() }
        // The property is set before the provider is built, and tearDown clears it again.
        System.setProperty(FirebaseStorage.DIR_PROPERTY, bucket.path)
        // Releasing first makes init build a new provider instead of returning one kept from an
        // earlier test.
        OtherFactory.release()
        provider = OtherFactory.init(app) as OtherProvider
        // The provider's local copy of the list. Deleting it means the first fetch in a test
        // always reads the bucket.
        local = File(app.dataDir, "others/other.json")
        local.delete()
    }

    @After
    fun tearDown() {
        System.clearProperty(FirebaseStorage.DIR_PROPERTY)
    }

    private fun publish(json: String) = bucket.resolve("other/other.json").writeText(json)

    /**
     * Returns null if the callback has not run by the time the looper is idle. Otherwise it
     * returns the callback's true or false.
     */
    private fun fetch(): Boolean? {
        var result: Boolean? = null
        provider.fetchOtherData { result = it }
        ShadowLooper.idleMainLooper()
        return result
    }

    @Test
    fun welcomeFetchesListAndProviderSuggestsAnotherApp() {
        publish("""[{"pkg":"com.a.one","icon":"i1"},{"pkg":"com.b.two","icon":"i2"}]""")
        Robolectric.buildActivity(WelcomeActivity::class.java).setup()
        ShadowLooper.idleMainLooper()
        assertTrue(local.readText().contains("com.b.two"))
        // With "com.a" given, the asserted suggestion is com.b.two, not com.a.one, which starts
        // with that prefix.
        assertEquals("com.b.two", provider.suggestOther("com.a")!!.pkg)
    }

    @Test
    fun listIsKeptFiveHoursThenFetchedAgain() {
        publish("""[{"pkg":"com.a.one"}]""")
        assertEquals(true, fetch())
        publish("""[{"pkg":"com.c.new"}]""")
        assertEquals(true, fetch())
        assertTrue(local.readText().contains("com.a.one"))
        // The file is back-dated by 6 hours (21,600,000 ms). That is past the five-hour keep, so
        // the next fetch reads the bucket again.
        local.setLastModified(System.currentTimeMillis() - 6 * 60 * 60 * 1000L)
        assertEquals(true, fetch())
        assertTrue(local.readText().contains("com.c.new"))
    }

    @Test
    fun missingListFailsAndEmptyListSuggestsNone() {
        // No object has been published yet, so the fetch reports false and nothing can be
        // suggested.
        assertEquals(false, fetch())
        assertNull(provider.suggestOther(null))
        // An empty JSON array still counts as a successful fetch, but no suggestion exists for any
        // argument.
        publish("[]")
        assertEquals(true, fetch())
        assertNull(provider.suggestOther(null))
        assertNull(provider.suggestOther("com"))
    }

    @Test
    fun tagScreenFinishesAfterInterstitialOnBack() {
        val tag = Robolectric.buildActivity(TagDetailActivity::class.java, Intent().putExtra("arg_tag_name", "work"))
            .setup().get()
        assertFalse(tag.isFinishing)
        // The back press goes through the interstitial. Idling lets its callback run, and only
        // then is the activity finishing.
        tag.onBackPressed()
        ShadowLooper.idleMainLooper()
        assertTrue(tag.isFinishing)
    }
}
