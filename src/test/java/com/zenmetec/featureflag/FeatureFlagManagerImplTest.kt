/*
 * Writes a merchant's feature flags into Firestore's ts_master_data collection, runs
 * FeatureFlagManagerImpl.init with that merchant key, and reads the flags back through
 * FeatureFlagImpl. init is suspending and Firestore delivers its results on the main looper. So
 * init runs on a worker thread while the test thread keeps idling the main looper until the future
 * is done or 10 s pass.
 */
package com.zenmetec.featureflag

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.firestore.FirebaseFirestore
import com.zenmetec.featureflag.data.local.LocalDataSource
import com.zenmetec.featureflag.data.remote.RemoteDataSource
import com.zenmetec.featureflag.repository.FeatureFlagRepositoryImpl
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import org.koin.core.context.stopKoin

/** Feature flags: the merchant's flags in the cloud master-data document become the device's flags. */
@RunWith(RobolectricTestRunner::class)
class FeatureFlagManagerImplTest {

    // Each test starts the application again, and with it Koin.
    @After
    fun stopApp() = stopKoin()

    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun cloudFlagsAreStoredOnTheDevice() {
        val firestore = FirebaseFirestore.getInstance()
        // The document id is the same merchant key that init is given below.
        firestore.collection("ts_master_data").document("MK-DEMO-0001")
            .set(mapOf("ts_feature_flag" to mapOf("ordering_flow_v2" to true, "setting_page_v2" to true)))
        // As FeatureFlagModuleHilt binds it.
        val manager = FeatureFlagManagerImpl(FeatureFlagRepositoryImpl(LocalDataSource(context), RemoteDataSource(firestore)))

        // Firestore answers on the main looper, so the fetch runs on another thread while this one turns it.
        val done = Executors.newSingleThreadExecutor().submit { runBlocking { manager.init("MK-DEMO-0001") } }
        val deadline = System.currentTimeMillis() + 10_000
        while (!done.isDone && System.currentTimeMillis() < deadline) {
            // Each pass runs all due main-looper tasks, then sleeps 10 ms to give the worker
            // thread time.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // get() rethrows any exception from init, or times out after one more second if init has
        // not finished.
        done.get(1, TimeUnit.SECONDS)

        // Built from the context alone, FeatureFlagImpl can only see what init stored on the
        // device.
        val flags = FeatureFlagImpl(context)
        assertTrue(flags.orderingFlowV2)
        assertTrue(flags.settingPageV2)
        // databaseMigration is expected true although the document does not set it.
        assertTrue(flags.databaseMigration)
    }
}
