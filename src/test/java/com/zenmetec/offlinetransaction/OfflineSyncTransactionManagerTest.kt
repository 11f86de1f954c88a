/*
 * Queues an order through OfflineSyncTransactionManager and checks it is sent and removed. Setup
 * starts the backend stub, gives the active network Wi-Fi capabilities and loads the network and
 * offline repository Koin modules into the already started Koin. The manager stores the order in
 * OfflineTransactionDatabase; queued work sends it to the sync URL. The test polls the queue until
 * empty, then checks the stub got exactly one sync request carrying the order.
 */
package com.zenmetec.offlinetransaction

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.zenmetec.core.util.network.NetworkInterceptorList
import com.zenmetec.network.interceptor.CustomInterceptorList
import com.zenmetec.network.module.KoinNetworkModule
import com.zenmetec.offlinetransaction.db.OfflineTransactionDatabase
import com.zenmetec.offlinetransaction.module.KoinOfflineTransactionModule
import com.zenmetec.offlinetransaction.service.request.OfflineSyncTransactionRequest
import com.zenmetec.stub.backend.BackendStub
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.dsl.bind
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.util.concurrent.Executors

/** Offline transaction sync: an order paid while the kiosk API was down is queued, then sent and dropped from the queue. */
@RunWith(RobolectricTestRunner::class)
class OfflineSyncTransactionManagerTest {

    private val context: Application = ApplicationProvider.getApplicationContext()

    @After
    fun tearDown() {
        stopKoin()
        BackendStub.stop()
    }

    @Test
    fun queuedOrderIsSyncedAndLeavesTheQueue() {
        // On a device the package's ApplicationInfo names its default process; WorkManager runs work only there.
        context.applicationInfo.processName = context.packageName
        // Both manager URLs are this base followed by the manager's path constants, so requests
        // reach the stub.
        val base = BackendStub.start()
        // The device is on Wi-Fi.
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Marks Robolectric's active network as Wi-Fi with internet and validated capabilities, so
        // a connectivity check in the sync path finds a usable network.
        shadowOf(cm).setNetworkCapabilities(
            cm.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also {
                shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            }
        )
        // The modules the application's start loads for this job, on the Koin it started.
        loadKoinModules(
            listOf(
                KoinNetworkModule.apiHelperModule, KoinNetworkModule.networkModule,
                KoinOfflineTransactionModule.offlineRepositoryModule,
                module { single { NetworkInterceptorList(emptyList()) } bind CustomInterceptorList::class }
            )
        )
        // As PaymentModel builds it from the kiosk API address (AppsPreferences.serviceUrl).
        val manager = OfflineSyncTransactionManager(
            context, base + OfflineSyncTransactionManager.TOKEN_REQUEST_URL, base + OfflineSyncTransactionManager.OFFLINE_SYNC_URL
        )
        // One item, dish 101, quantity 2 at 6.5 = 13.0, paid 13.0 by card; the bill total is also
        // 13.0, so the amounts agree.
        val order = OfflineSyncTransactionRequest(
            orderUid = "OFFLINE-1",
            header = OfflineSyncTransactionRequest.Header(BackendStub.MERCHANT_KEY, "2026-12-13 10:00:00", 1, 3, -1, "K1", "device-1"),
            orderItems = listOf(
                OfflineSyncTransactionRequest.OrderItem(101, "Wonton Noodle Soup", 2, "", 1011, "Regular", 6.5, 0.0, 13.0, emptyList())
            ),
            payments = listOf(OfflineSyncTransactionRequest.Payment("REF-1", "CREDIT_CARD", 13.0)),
            discounts = emptyList(),
            bill = OfflineSyncTransactionRequest.Bill(13.0, 0.0, 0.0, 0.0, 0.0, 13.0)
        )

        // The payment screen runs it off the main thread.
        runBlocking(Dispatchers.IO) { manager.syncTransaction(order) }

        val dao = OfflineTransactionDatabase.getDatabase(context).getOfflineTransactionDAO()
        val deadline = System.currentTimeMillis() + 10_000
        // -1 means the queue was never read; a timeout before any read fails the assert with -1.
        var queued = -1
        // Up to 10 s: read the queue size, stop at 0, else let the main looper run 50 ms of queued
        // work and sleep 50 ms so background threads progress.
        while (System.currentTimeMillis() < deadline) {
            // Reads the size on another thread; get() blocks until that read returns.
            queued = Executors.newSingleThreadExecutor().submit<Int> { dao.getListOfflineTransactionsEntity().size }.get()
            if (queued == 0) break
            // WorkManager hands some steps to the main looper.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            Thread.sleep(50)
        }
        assertEquals(0, queued)
        // single() fails on zero or several sync requests, so a resent order also fails the test.
        val sent = BackendStub.requests(OfflineSyncTransactionManager.OFFLINE_SYNC_URL).single().json()
        // The request's JSON names the id orderUID, not the property name orderUid.
        assertEquals("OFFLINE-1", sent["orderUID"].asString)
        assertEquals(101, sent.getAsJsonArray("orderItems")[0].asJsonObject["dishId"].asInt)
    }
}
