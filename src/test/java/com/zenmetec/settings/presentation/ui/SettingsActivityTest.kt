package com.zenmetec.settings.presentation.ui

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CalendarView
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.FirebaseApp
import com.google.firebase.firestore.FirebaseFirestore
import com.zenmetec.core.app.ZenmeTecApplication
import com.zenmetec.core.constant.settingconstants.SettingConstants
import com.zenmetec.core.module.pin.InputPinActivity
import com.zenmetec.core.module.splash.SplashActivity
import com.zenmetec.core.usecase.SuspendUseCase
import com.zenmetec.kiosk.module.intro.KioskIntroActivity
import com.zenmetec.kiosk.repository.database.MasterDataDatabase
import com.zenmetec.kiosk.repository.database.model.orderhistory.OrderHistoryEntity
import com.zenmetec.settings.domain.model.CloudSettingsModel
import com.zenmetec.settings.domain.model.DeviceEnvDataModel
import com.zenmetec.settings.domain.repository.DeviceEnvRepository
import com.zenmetec.settings.domain.repository.SettingFeaturesAvailability
import com.zenmetec.settings.domain.repository.SettingsFirestoreRepository
import com.zenmetec.settings.domain.repository.SettingsLocalRepository
import com.zenmetec.settings.domain.repository.SettingsMessagesRepository
import com.zenmetec.settings.domain.repository.SettingsPreferences
import com.zenmetec.settings.domain.usecases.AppConfigFirestoreSyncValidation
import com.zenmetec.settings.domain.usecases.GetFeaturesSettings
import com.zenmetec.settings.domain.usecases.LoadDefaultUrl
import com.zenmetec.settings.domain.usecases.SetDeviceAndEnvironment
import com.zenmetec.settings.domain.usecases.SyncSettingsFromCloud
import com.zenmetec.settings.presentation.R
import com.zenmetec.start.assertTouchable
import com.zenmetec.start.runUntil
import com.zenmetec.start.touch
import com.zenmetec.stub.backend.BackendStub
import dagger.hilt.internal.GeneratedComponentManagerHolder
import java.io.ByteArrayOutputStream
import java.lang.reflect.Proxy
import java.net.InetAddress
import java.net.ServerSocket
import java.net.SocketException
import java.util.concurrent.TimeUnit
import javax.inject.Provider
import kotlin.concurrent.thread
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import net.posprinter.service.PosprinterService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/** The new settings (setting_page_v2): setup, printer and X report, order history. */
@RunWith(RobolectricTestRunner::class)
class SettingsActivityTest {

    private val app: Application = ApplicationProvider.getApplicationContext()

    @After
    fun tearDown() {
        BackendStub.stop()
        stopKoin()
    }

    @Test
    @Config(qualifiers = "w1080dp-h1920dp")
    fun newDeviceSetUpWithCloudSettingsRestartsIntoTheKiosk() {
        FirebaseApp.initializeApp(app)
        app.applicationInfo.processName = app.packageName
        BackendStub.start()
        BackendStub.pointRemoteConfigHere()
        BackendStub.putMerchantInFirestore()
        // The device's flags as the cloud's feature flags (ts_feature_flag.setting_page_v2) leave them.
        app.getSharedPreferences("ts_feature_flag", Context.MODE_PRIVATE).edit().putBoolean("setting_page_v2", true).commit()
        // Animations off, as on a device under UI tests: the loading dialog's spinner would otherwise draw a frame every step.
        Settings.Global.putFloat(app.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        open(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        val settings = open(next())
        assertEquals(SettingsActivity::class.java, settings.javaClass)

        (settings.findViewById<ViewGroup>(R.id.btn_setup)).getChildAt(0).performClick()
        idle(10)
        // The setup page's rows are titled in the words staff read, not made from their view ids.
        fun title(id: Int) = settings.findViewById<View>(id).findViewById<TextView>(R.id.tv_section_item).text.toString()
        assertEquals(listOf(app.getString(R.string.device_settings_cloud_sync), app.getString(R.string.development_settings_load_default_url), "Environment", "Kiosk Service URL"),
            listOf(R.id.devicesettings_cloudsync, R.id.devicesettings_defaulturl, R.id.devicesettings_environmennt, R.id.devicesettings_kioskservice).map(::title))
        settings.findViewById<View>(R.id.btn_save).performClick()
        idle(10)
        assertTrue(texts(settings).contains("Merchant Key Missing"))
        click(settings, "Close")
        field(settings, R.id.devicesettings_merchant_key).setText(BackendStub.MERCHANT_KEY)
        field(settings, R.id.devicesettings_terminal_id).setText(BackendStub.TERMINAL_ID)
        settings.findViewById<View>(R.id.devicesettings_environmennt).findViewById<Spinner>(R.id.spinner).setSelection(1)
        idle(2)
        settings.findViewById<View>(R.id.btn_save).performClick()
        idle(10)
        refreshFromCloudOnTheDeviceSettingsDialog(settings)
        click(settings, "Close")

        assertEquals(SplashActivity::class.java, open(next()).javaClass)
        assertEquals(KioskIntroActivity::class.java.name, next().component?.className)
        assertTrue(BackendStub.requests("get_cloud_settings").isNotEmpty())
        val prefs = (app as ZenmeTecApplication).appComponent.preference()
        assertEquals(listOf(BackendStub.MERCHANT_KEY, BackendStub.TERMINAL_ID, 1), listOf(prefs.merchantKey, prefs.terminalId, prefs.environmentMode))
        // The restart took the merchant's cloud flags, which leave setting_page_v2 off: the setup page opened again has no
        // cloud sync, and only that switch's own row is dimmed.
        val again = open(Intent(app, SettingsActivity::class.java))
        menu(again, R.id.btn_setup)
        val cloudSync = again.findViewById<View>(R.id.devicesettings_cloudsync)
        assertEquals(listOf(false, 0.5f, 1f), listOf(cloudSync.isEnabled, (cloudSync.parent as View).alpha,
            (again.findViewById<View>(R.id.devicesettings_advancedsettings).parent as View).alpha))
        // A touch on the dimmed switch leaves it off; the advanced rows shown, every control can be reached and read.
        touch(cloudSync.findViewById(R.id.switch_button))
        idle(4)
        assertEquals(false, cloudSync.findViewById<CompoundButton>(R.id.switch_button).isChecked)
        touch(again.findViewById(R.id.devicesettings_advancedsettings))
        idle(4)
        assertTouchable(again)

        // Load default URL on the setup page, as on Device & Environment.
        loadDefaultUrl(again, R.id.devicesettings_localserver, R.id.devicesettings_defaulturl, cloudSync = false)

        // A merchant with cloud sync (its flags leave setting_page_v2 on), whose terminal's app config the cloud holds: turning the
        // switch on asks first, and its Continue (unlocked after a 10 s countdown) takes the cloud's settings onto the page.
        app.getSharedPreferences("ts_feature_flag", Context.MODE_PRIVATE).edit().putBoolean("setting_page_v2", true).commit()
        FirebaseFirestore.getInstance().collection("ts_master_data").document(BackendStub.MERCHANT_KEY)
            .collection("ts_app_config").document(BackendStub.TERMINAL_ID).update(mapOf("country_id" to "nz"))
        val synced = open(Intent(app, SettingsActivity::class.java))
        menu(synced, R.id.btn_setup)
        val country = synced.findViewById<View>(R.id.mainfeatures_country).findViewById<Spinner>(R.id.spinner)
        assertTrue(country.selectedItem != "New Zealand")
        touch(synced.findViewById<View>(R.id.devicesettings_cloudsync).findViewById(R.id.switch_button))
        idle(4)
        assertTrue(texts(synced).contains(app.getString(R.string.device_settings_cloud_sync_activate)))
        idle(220)
        click(synced, "Yes, Continue")
        idle(40)
        assertEquals(listOf(true, "New Zealand"), listOf(country.isShown, country.selectedItem))

        // With cloud sync on, the setup page's Save asks the Cloud Sync question once; its Continue saves.
        val question = app.getString(R.string.device_settings_cloud_sync_desc)
        touch(synced.findViewById(R.id.btn_save))
        idle(10)
        assertEquals(1, texts(synced).count { it == question })
        click(synced, "Continue")
        idle(20)
        assertEquals(listOf(true, false), texts(synced).let { listOf(it.contains("The settings were saved."), it.contains(question)) })
        // The page opened again (cloud sync still on, its advanced rows shown): Load default URL after a typed URL, as above.
        click(synced, "Close")
        menu(synced, R.id.btn_setup)
        touch(synced.findViewById(R.id.devicesettings_advancedsettings))
        idle(4)
        loadDefaultUrl(synced, R.id.devicesettings_localserver, R.id.devicesettings_defaulturl, cloudSync = true)
    }

    /**
     * On Hardware Settings > Device & Environment, Load Default URL (after another Local Service URL was typed) asks its
     * question; its Yes, Continue asks for a restart, whose Yes stores the stand-in's default URLs and restarts through the splash.
     */
    @Test
    @Config(qualifiers = "w1080dp-h1920dp")
    fun deviceEnvironmentLoadDefaultUrlStoresTheDefaults() {
        val settings = openDeviceEnvironmentPage()
        loadDefaultUrl(settings, R.id.configurl_localserver, R.id.developmentsettings_defaulturl, cloudSync = false)
    }

    /** The Printer & receipt page saves an Epson TCP printer, and the X report's PDF prints on it. */
    @Test
    @Config(qualifiers = "w1080dp-h1920dp")
    fun printerSavedOnThePrinterPagePrintsTheXReport() = ServerSocket(0, 5, InetAddress.getByName("127.0.0.1")).use { server ->
        val bytes = ByteArrayOutputStream()
        thread { try { while (true) server.accept().use { it.getInputStream().copyTo(bytes) } } catch (e: SocketException) { } }
        val settings = openOnSetUpKiosk()
        menu(settings, R.id.btn_hardware_settings)
        // Device & Environment's buttons (and Payment's Tyro Settings) carry their words; the back key returns to Hardware.
        fun word(id: Int) = settings.findViewById<View>(id).findViewById<TextView>(R.id.button).text.toString()
        fun back() = listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP).forEach { settings.window.callback.dispatchKeyEvent(KeyEvent(it, KeyEvent.KEYCODE_BACK)) }.also { idle(10) }
        // A section's title is drawn above its section's first control.
        fun titleAbove(title: String, first: Int) = assertTrue("$title is drawn below its section", top(shown(settings, title)) < top(settings.findViewById(first)))
        menu(settings, R.id.btn_device_environment)
        assertTouchable(settings)
        titleAbove("Service URLs", R.id.configurl_analytics)
        val words = listOf(R.id.developmentsettings_defaulturl, R.id.developmentsettings_refreshfromcloud, R.id.developmentsettings_remoteconfig).map { word(it) }
        back()
        menu(settings, R.id.btn_payment)
        titleAbove("Payment Manager", R.id.payment_device)
        assertEquals(listOf("Load Default URL", "Refresh from Cloud", "Load Now", "Tyro Settings"), words + word(R.id.payment_device_pairing))
        back()
        menu(settings, R.id.btn_printer_receipt)
        choose(settings, R.id.receiptprinter_printer_device, "Epson TM-m30")
        choose(settings, R.id.receiptprinter_connection_type, "TCP")
        field(settings, R.id.receiptprinter_printer_target).setText("127.0.0.1:${server.localPort}")
        settings.findViewById<View>(R.id.btn_save).performClick()
        idle(20)
        click(settings, "Close")
        menu(settings, R.id.btn_display_settings)
        menu(settings, R.id.btn_display_report)
        assertTouchable(settings)
        touch(shown(settings, "Print X Report"))
        idle(4)
        click(settings, "Continue")
        idle(100)

        val prefs = (app as ZenmeTecApplication).appComponent.preference()
        assertEquals(listOf("ep-m30", "127.0.0.1:${server.localPort}"), listOf(prefs.receiptPrinter, prefs.printerTarget))
        assertTrue(BackendStub.requests("rest/mc/cashierreport/x/pdf").isNotEmpty())
        assertTrue("got ${bytes.size()} bytes", bytes.size() > 0)
    }

    /**
     * On Hardware > Device & Environment, a Save after another Local Service URL was typed (the stand-in's, named by
     * localhost) asks for a restart; its Yes stores the typed URL, and the app restarts through the splash.
     */
    @Test
    @Config(qualifiers = "w1080dp-h1920dp")
    fun deviceEnvironmentSaveAfterATypedUrlStoresIt() {
        val settings = openDeviceEnvironmentPage()
        val url = BackendStub.baseUrl.replace("127.0.0.1", "localhost") + "emenusvc/"
        field(settings, R.id.configurl_localserver).setText(url)
        touch(settings.findViewById(R.id.btn_save))
        idle(10)
        assertTrue(texts(settings).contains(app.getString(R.string.performreset_required_title)))
        click(settings, "Yes, Continue")
        idle(20)
        val prefs = (app as ZenmeTecApplication).appComponent.preference()
        assertEquals(url, prefs.localServerUrl)
        click(settings, "Close")
        assertEquals(SplashActivity::class.java, open(next()).javaClass)
        runUntil { prefs.version != "0" } // the restarted app's master data stored, so its work ends within this test
    }

    /**
     * A Rongta and an Xprinter on TCP (each at a loopback address, on the port 9100 their drivers use) chosen on the
     * Printer & receipt page get the X report, and the page shows the printer, connection and address chosen when opened again.
     */
    @Test
    fun rongtaAndXprinterOnTcpPrintTheXReportAndStayChosen() {
        // The XPrinter SDK's service, bound as the device would create it; unbinding calls no onServiceDisconnected on a device.
        val service = Intent(app, PosprinterService::class.java)
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(service, service.component,
            Robolectric.buildService(PosprinterService::class.java, service).create().get().onBind(service))
        shadowOf(app).setUnbindServiceCallsOnServiceDisconnected(false)
        openOnSetUpKiosk()
        listOf("Rongta" to "127.0.0.24", "Xprinter" to "127.0.0.23").forEach { (printer, address) ->
            ServerSocket(9100, 5, InetAddress.getByName(address)).use { server ->
                val bytes = ByteArrayOutputStream()
                thread { try { while (true) server.accept().use { it.getInputStream().copyTo(bytes) } } catch (e: SocketException) { } }
                val settings = openPrinterPage()
                choose(settings, R.id.receiptprinter_printer_device, printer)
                choose(settings, R.id.receiptprinter_connection_type, "TCP")
                field(settings, R.id.receiptprinter_printer_target).setText(address)
                settings.findViewById<View>(R.id.btn_save).performClick()
                idle(20)
                click(settings, "Close")
                menu(settings, R.id.btn_display_settings)
                menu(settings, R.id.btn_display_report)
                settings.findViewById<View>(R.id.gti_report_x).findViewById<View>(R.id.button).performClick()
                idle(4)
                click(settings, "Continue")
                idle(100)

                assertTrue("$printer got ${bytes.size()} bytes", bytes.size() > 0)
                val page = openPrinterPage()
                val shown = listOf(R.id.receiptprinter_printer_device, R.id.receiptprinter_connection_type)
                    .map { page.findViewById<View>(it).findViewById<Spinner>(R.id.spinner).selectedItem.toString() } +
                    field(page, R.id.receiptprinter_printer_target).text.toString()
                assertTrue("$shown", shown[0].contains(printer) && shown[1].contains("TCP") && shown[2] == address)
            }
        }
    }

    /**
     * Device & Environment's Refresh from Cloud asks first; its Yes, Continue asks the cloud for its settings and saves
     * (the cloud's URLs are the kiosk's own, so no restart): the saved dialog's Close returns to the settings' main page.
     */
    @Test
    @Config(qualifiers = "w1080dp-h1920dp")
    fun deviceEnvironmentRefreshFromCloudAsksTheCloudSettings() {
        val settings = openDeviceEnvironmentPage()
        touch(settings.findViewById<View>(R.id.developmentsettings_refreshfromcloud).findViewById(R.id.button))
        idle(4)
        assertTrue(texts(settings).contains(app.getString(R.string.development_settings_refresh_from_cloud_warning)))
        click(settings, "Yes, Continue")
        idle(40)
        assertTrue(BackendStub.requests("get_cloud_settings").isNotEmpty())
        assertTrue(texts(settings).contains("The settings were saved."))
        click(settings, "Close")
        assertTrue(settings.findViewById<View>(R.id.btn_hardware_settings).isShown)
    }

    /**
     * On Device & Environment, a Save after the Merchant Key changed shows the device settings dialog, its boxes
     * above its Yes; Refresh settings from cloud ticked, its Yes and Restart Required's Yes, Continue ask the cloud settings of
     * the new merchant, and the app restarts through the splash.
     */
    @Test
    @Config(qualifiers = "w1080dp-h1920dp")
    fun deviceEnvironmentNewMerchantKeyRefreshedFromCloudAsksItsCloudSettings() {
        val settings = openDeviceEnvironmentPage()
        field(settings, R.id.devicesettings_merchant_key).setText("MK-DEMO-0002")
        touch(settings.findViewById(R.id.btn_save))
        idle(10)
        refreshFromCloudOnTheDeviceSettingsDialog(settings)
        assertTrue(BackendStub.requests("get_cloud_settings").any { it.query["merchant_key"] == "MK-DEMO-0002" })
        click(settings, "Close")
        assertEquals(SplashActivity::class.java, open(next()).javaClass)
        val prefs = (app as ZenmeTecApplication).appComponent.preference()
        runUntil { prefs.version != "0" } // the restarted app's master data stored, so its work ends within this test
    }

    /** Data management → Order history resends two failed orders, both turn to success, and the status filter applies. */
    @Test
    @Config(qualifiers = "w1080dp-h1920dp")
    fun orderHistoryResendsBothFailedOrdersAndFiltersByStatus() {
        // A new process starts with no database instance: one kept from an earlier test in this JVM is still reset by that
        // test's restarted app, which wiped these orders now and then.
        MasterDataDatabase::class.java.getDeclaredField("DATABASE_INSTANCE").apply { isAccessible = true }.set(null, null)
        val dao = MasterDataDatabase.getDatabase(app).orderHistoryDAO
        // Two orders whose confirm failed, stored as the payment screen records them (order_history, not synced).
        thread {
            listOf("ORD-1", "ORD-2").forEach { id ->
                dao.insertOrderHistory(OrderHistoryEntity(orderId = id, orderNo = id, queueNo = "1", paymentType = "CASH", amount = 10.0,
                    kioskApiPayload = """{"merchantKey":"${BackendStub.MERCHANT_KEY}","terminal":"${BackendStub.TERMINAL_ID}","orderId":"$id","paymentType":"CASHAC","orderItems":[{"dishId":"101","quantity":1}]}""",
                    kioskConfirmOrderSynced = false, kioskConfirmFailReason = "timeout", posIntegrationPayload = "",
                    posConfirmOrderStatus = false, posConfirmationFailReason = ""))
            }
        }.join()
        val settings = openOnSetUpKiosk()
        // Settings that cannot be read (a clear mode stored as text) show the load failure, whose Close leaves the page.
        val prefs = app.getSharedPreferences("eMenu-Preferences", Context.MODE_PRIVATE)
        prefs.edit().putString("confirm_order_history_clear", "weekly").commit()
        menu(settings, R.id.btn_data_management_settings)
        assertTrue(texts(settings).contains("The settings could not be loaded."))
        click(settings, "Close")
        prefs.edit().remove("confirm_order_history_clear").commit()
        menu(settings, R.id.btn_data_management_settings)
        // The Order history entry shows once staff turn order history on and save; the clear mode chosen stays; saving returns to the main page.
        assertTouchable(settings)
        settings.findViewById<View>(R.id.chooser_clear_mode).findViewById<Spinner>(R.id.spinner).setSelection(1)
        touch(settings.findViewById<View>(R.id.switch_button))
        touch(settings.findViewById<View>(R.id.btn_save))
        idle(10)
        click(settings, "Close")
        menu(settings, R.id.btn_data_management_settings)
        assertTouchable(settings)
        assertEquals("Every 7 days", settings.findViewById<View>(R.id.chooser_clear_mode).findViewById<Spinner>(R.id.spinner).selectedItem)
        touch(settings.findViewById<ViewGroup>(R.id.btn_data_management_settings).getChildAt(0))
        idle(10)
        settings.findViewById<View>(R.id.btn_sync_order).performClick()
        idle(60)
        settings.findViewById<View>(R.id.btn_filter).performClick()
        idle(4)
        val filter = shadowOf(app).latestPopupWindow.contentView
        listOf(R.id.calendar_start, R.id.calendar_end).forEach { pickToday(filter.findViewById(it)) }
        filter.findViewById<Spinner>(R.id.spinner).setSelection(1)
        filter.findViewById<View>(R.id.btn_filter_apply).performClick()
        idle(20)

        assertEquals(2, BackendStub.requests("rest/payment/confirm").size)
        var synced = emptyList<Boolean>()
        thread { synced = runBlocking { dao.getAllOrderHistory().first() }.map { it.kioskConfirmOrderSynced } }.join()
        assertEquals(listOf(true, true), synced)
        assertEquals(2, settings.findViewById<RecyclerView>(R.id.rv_order_history_list).adapter!!.itemCount)
    }

    /**
     * Daily operations, reached from the kiosk through PIN 1234: after settlement's dialog is closed, end of day's dialog shows;
     * with the back end out of reach, Run End of Day there and on the main page shows its error.
     * Named to run last in JUnit's default order: its start from the launcher leaves state in this JVM that the printer test trips over.
     */
    @Test
    @Config(qualifiers = "w1080dp-h1920dp")
    fun dailyOpsShowTheEndOfDayDialogAfterSettlement() {
        FirebaseApp.initializeApp(app)
        app.applicationInfo.processName = app.packageName
        val base = BackendStub.start()
        BackendStub.pointRemoteConfigHere()
        BackendStub.putMerchantInFirestore()
        FirebaseFirestore.getInstance().collection("ts_master_data").document(BackendStub.MERCHANT_KEY)
            .set(mapOf("ts_feature_flag" to mapOf("setting_page_v2" to true)))
        Settings.Global.putFloat(app.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        // A set-up kiosk with the dummy card terminal (bank 4) embedded.
        app.getSharedPreferences("eMenu-Preferences", Context.MODE_PRIVATE).edit()
            .putString("merchant_key", BackendStub.MERCHANT_KEY).putString("terminalId", BackendStub.TERMINAL_ID)
            .putBoolean("ecmsMerchant", false).putInt("appMode", 3).putBoolean("skipLogin", true)
            .putString("local_server_url", "${base}emenusvc/").putString("server_url", base)
            .putInt("paymentBank", 4).putBoolean("embeddedPaymentManager", true).commit()
        open(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        val intro = open(next())
        intro.findViewById<View>(R.id.introRoot).performClick()
        val setting = open(next()).findViewById<View>(R.id.ts_kiosk_button_setting)
        repeat(3) { touch(setting) }
        (open(next()) as InputPinActivity).presenter.onComplete("1234")
        val settings = open(next())
        settings.findViewById<View>(R.id.btn_show_all_daily_ops).performClick()
        idle(10)
        assertTouchable(settings)
        touch(shown(settings, "Settle Now"))
        idle(40)
        assertTrue(texts(settings).contains("Settlement success!"))
        click(settings, "Close")
        touch(shown(settings, "Run End of Day"))
        idle(40)

        assertTrue(BackendStub.requests("rest/mc/endofday/execute").isNotEmpty())
        assertTrue(texts(settings).contains("End of Day Report"))

        // With the back end out of reach, end of day fails, and both pages that run it say so.
        click(settings, "Close")
        BackendStub.stop()
        touch(shown(settings, "Run End of Day"))
        idle(40)
        assertTrue(texts(settings).contains("Error execute end of day"))
        click(settings, "Close")
        listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP).forEach { settings.window.callback.dispatchKeyEvent(KeyEvent(it, KeyEvent.KEYCODE_BACK)) }
        idle(10)
        touch(shown(settings, "Run End of Day"))
        idle(40)
        assertTrue(texts(settings).contains("Error execute end of day"))
    }

    /** Feature settings synced with no country code write the code of their country id, not a server URL. */
    @Test
    fun featureSettingsWithoutACountryCodeSyncTheirCountryId() {
        FirebaseApp.initializeApp(app)
        BackendStub.start()
        BackendStub.pointRemoteConfigHere()
        BackendStub.putMerchantInFirestore()
        (app as ZenmeTecApplication).appComponent.preference().apply { merchantKey = BackendStub.MERCHANT_KEY; terminalId = BackendStub.TERMINAL_ID }
        val component = (app as GeneratedComponentManagerHolder).generatedComponent()
        fun provided(name: String) = (component.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(component) as Provider<*>).get()
        val preferences = provided("provideSettingsPreferencesProvider") as SettingsPreferences
        val features = runBlocking { GetFeaturesSettings(preferences).build(SuspendUseCase.None) }.getOrThrow().copy(countryCode = "", countryId = 7)
        val repository = provided("bindSettingsFirestoreRepositoryProvider") as SettingsFirestoreRepository
        // Off the main thread, whose looper runs the Firestore tasks' listeners.
        var synced: Boolean? = null
        thread { synced = runBlocking { repository.syncFeatureSettingsToFirestore(features).first() } }
        runUntil { synced != null }
        assertEquals(true, synced)
        val config = FirebaseFirestore.getInstance().collection("ts_master_data").document(BackendStub.MERCHANT_KEY)
            .collection("ts_app_config").document(BackendStub.TERMINAL_ID).get()
        runUntil { config.isComplete }
        assertEquals("nz", config.result.data?.get("country_id"))
    }

    /** BCA USB, saved as the payment device by its code, reads back as itself: bank 10 over USB, not BCA over TCP. */
    @Test
    fun bcaUsbPaymentDeviceReadsBackFromItsSavedCode() {
        val code = SettingConstants.PaymentDevice.BCA_USB.code
        assertEquals(SettingConstants.PaymentDevice.BCA_USB, SettingConstants.PaymentDevice.getSelectedPaymentDeviceByCode(code))
        assertEquals(10, SettingConstants.PaymentDevice.getIndexByPaymentDeviceCode(code))
    }

    /**
     * Device & Environment's save, whose local save, sync validation and Firestore sync the feature, receipt, view and
     * promo saves share: a failed local save reaches the page, which shows Save failed; a validation, Firestore sync or
     * refresh from cloud that fails after a good save still reports it saved.
     */
    @Test
    fun deviceEnvironmentSaveReportsAFailedLocalSaveButNotAFailedSync() {
        fun save(failing: String): String {
            fun <T> stub(type: Class<T>): T = type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, _ ->
                check(method.name != failing) { "offline" }
                when (method.returnType) {
                    Boolean::class.javaPrimitiveType -> type != SettingsLocalRepository::class.java
                    Int::class.javaPrimitiveType -> 0
                    Pair::class.java -> "title" to "desc"
                    else -> ""
                }
            })
            fun <T> step(name: String, value: T) = flow { check(name != failing) { "offline" }; emit(value) }
            val local = object : SettingsLocalRepository by stub(SettingsLocalRepository::class.java) {
                override suspend fun saveDeviceEnv(deviceEnvDataModel: DeviceEnvDataModel) = step("saveDeviceEnv", true)
            }
            val firestore = object : SettingsFirestoreRepository by stub(SettingsFirestoreRepository::class.java) {
                override suspend fun syncDeviceEnvToFirestore(deviceEnvDataModel: DeviceEnvDataModel) = step("syncDeviceEnvToFirestore", true)
            }
            val cloud = object : DeviceEnvRepository by stub(DeviceEnvRepository::class.java) {
                override suspend fun getCloudSettings(url: String, merchantKey: String) = step<CloudSettingsModel?>("getCloudSettings", null)
            }
            val prefs = stub(SettingsPreferences::class.java)
            val messages = stub(SettingsMessagesRepository::class.java)
            val validation = AppConfigFirestoreSyncValidation(prefs, stub(SettingFeaturesAvailability::class.java))
            val useCase = SetDeviceAndEnvironment(local, firestore, messages, validation, stub(SettingFeaturesAvailability::class.java),
                SyncSettingsFromCloud(prefs, cloud, local, firestore, validation), LoadDefaultUrl(cloud, local, firestore, messages, validation))
            val param = DeviceEnvDataModel(BackendStub.MERCHANT_KEY, BackendStub.TERMINAL_ID, 1, false, "", "",
                appConfigCloudSyncEnabled = false, isRefreshFromCloud = true)
            return runCatching { runBlocking { useCase.rebuild(param).toList() } }.fold({ states -> states.joinToString { it.javaClass.simpleName } }, { "error" })
        }
        assertEquals(listOf("error", "SaveSuccess", "SaveSuccess", "SaveSuccess"),
            listOf("saveDeviceEnv", "isAppConfigFirestoreSyncAvailable", "syncDeviceEnvToFirestore", "getCloudSettings").map(::save))
    }

    /** SettingsActivity on a kiosk set up as the app stores it (merchant, terminal, environment, the cloud settings' URLs), flag setting_page_v2 on. */
    private fun openOnSetUpKiosk(): Activity {
        FirebaseApp.initializeApp(app)
        app.applicationInfo.processName = app.packageName
        BackendStub.start()
        BackendStub.pointRemoteConfigHere()
        BackendStub.putMerchantInFirestore()
        app.getSharedPreferences("ts_feature_flag", Context.MODE_PRIVATE).edit().putBoolean("setting_page_v2", true).commit()
        Settings.Global.putFloat(app.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        (app as ZenmeTecApplication).appComponent.preference().apply {
            merchantKey = BackendStub.MERCHANT_KEY
            terminalId = BackendStub.TERMINAL_ID
            environmentMode = 1
            localServerUrl = "${BackendStub.baseUrl}emenusvc/"
            serviceUrl = BackendStub.baseUrl
        }
        return open(Intent(app, SettingsActivity::class.java))
    }

    /**
     * Load default URL after another URL was typed (in [urlField]) asks, (cloud sync on) asks the Cloud Sync question once,
     * then asks for a restart; its Yes stores the default URLs the stand-in serves through Remote Config (url_local_service +
     * "emenusvc/", url_kiosk_api), not the typed one; the restart runs through the splash (as a device does) to the kiosk intro.
     */
    private fun loadDefaultUrl(page: Activity, urlField: Int, button: Int, cloudSync: Boolean) {
        val prefs = (app as ZenmeTecApplication).appComponent.preference()
        val question = app.getString(R.string.device_settings_cloud_sync_desc)
        field(page, urlField).setText("http://127.0.0.9:8080/emenusvc/")
        touch(page.findViewById<View>(button).findViewById(R.id.button))
        idle(4)
        assertTrue(texts(page).contains(app.getString(R.string.development_settings_load_default_url_warning)))
        click(page, "Yes, Continue")
        idle(10)
        if (cloudSync) assertEquals(1, texts(page).count { it == question }).also { click(page, "Continue"); idle(10) }
        assertTrue(texts(page).contains(app.getString(R.string.performreset_required_title)))
        click(page, "Yes, Continue")
        idle(40)
        assertEquals(listOf("${BackendStub.baseUrl}emenusvc/", BackendStub.baseUrl), listOf(prefs.localServerUrl, prefs.serviceUrl))
        click(page, "Close")
        assertEquals(SplashActivity::class.java, open(next()).javaClass)
        assertEquals(KioskIntroActivity::class.java.name, next().component?.className)
        runUntil { prefs.version != "0" } // the restarted app's master data stored, so its work ends within this test
    }

    /** SettingsActivity on a set-up kiosk, on Hardware → Device & Environment. */
    private fun openDeviceEnvironmentPage(): Activity = openOnSetUpKiosk().also {
        menu(it, R.id.btn_hardware_settings)
        menu(it, R.id.btn_device_environment)
    }

    /** A new SettingsActivity on Hardware → Printer & receipt. */
    private fun openPrinterPage(): Activity = open(Intent(app, SettingsActivity::class.java)).also {
        menu(it, R.id.btn_hardware_settings)
        menu(it, R.id.btn_printer_receipt)
    }

    private fun menu(activity: Activity, id: Int) {
        activity.findViewById<ViewGroup>(id).getChildAt(0).performClick()
        idle(10)
    }

    /** Picks the entry of a settings chooser whose text holds this text. */
    private fun choose(activity: Activity, id: Int, text: String) {
        val spinner = activity.findViewById<View>(id).findViewById<Spinner>(R.id.spinner)
        spinner.setSelection((0 until spinner.count).first { spinner.adapter.getItem(it).toString().contains(text) })
        idle(4)
    }

    /** Today picked on the calendar, as a tap on its day calls the calendar's listener. */
    private fun pickToday(calendar: CalendarView) {
        val delegate = CalendarView::class.java.getDeclaredField("mDelegate").apply { isAccessible = true }.get(calendar)
        var c: Class<*>? = delegate.javaClass
        while (c != null && c.declaredFields.none { it.name == "mOnDateChangeListener" }) c = c.superclass
        val listener = c!!.getDeclaredField("mOnDateChangeListener").apply { isAccessible = true }.get(delegate) as CalendarView.OnDateChangeListener
        val today = java.util.Calendar.getInstance()
        listener.onSelectedDayChange(calendar, today.get(java.util.Calendar.YEAR), today.get(java.util.Calendar.MONTH), today.get(java.util.Calendar.DAY_OF_MONTH))
    }

    /**
     * The device settings dialog that [page]'s Save showed draws its two boxes above its Yes, which confirms them;
     * Refresh settings from cloud ticked and Yes touched where they are drawn, Restart Required's Yes, Continue saves.
     */
    private fun refreshFromCloudOnTheDeviceSettingsDialog(page: Activity) {
        val dialog = ShadowDialog.getLatestDialog()
        val yes = dialog.findViewById<View>(R.id.btn_yes)
        runUntil { yes.isShown && !yes.isLayoutRequested }
        assertTrue(listOf(R.id.cb_load_default_url, R.id.cb_refresh_settings_from_cloud).all { top(dialog.findViewById(it)) < top(yes) })
        touch(dialog.findViewById(R.id.cb_refresh_settings_from_cloud))
        touch(yes)
        idle(10)
        click(page, "Yes, Continue")
        idle(40)
    }

    /** Where [view] is drawn from the top of its window. */
    private fun top(view: View) = IntArray(2).also { view.getLocationInWindow(it) }[1]

    /** The shown view of the activity's window that reads this word, as staff find a button. */
    private fun shown(activity: Activity, word: String): View {
        fun views(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())
        return views(activity.window.decorView).single { it.isShown && (it as? TextView)?.text?.toString() == word }
    }

    private fun field(activity: Activity, id: Int): EditText = activity.findViewById<View>(id).findViewById(R.id.edt_field)

    /** The Compose nodes of the activity's window and of the dialogs on show, merged as a screen reader sees them. */
    private fun nodes(activity: Activity): List<SemanticsNode> =
        (listOf(activity.window.decorView) + ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView })
            .flatMap { composeRoots(it) }.flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }

    private fun composeRoots(view: View): List<ViewRootForTest> = when (view) {
        is ViewRootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun texts(activity: Activity) = nodes(activity).flatMap { node ->
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
    }

    /** Taps the Compose node that shows this text, through its click action; of several, the topmost (the dialog shown last). */
    private fun click(activity: Activity, text: String) {
        nodes(activity).last { node ->
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } &&
                node.config.getOrNull(SemanticsActions.OnClick) != null
        }.config[SemanticsActions.OnClick].action!!.invoke()
        idle(6)
    }

    private fun open(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent)
            .setup().get().also { idle(30) }

    /** The next screen the app opens (intents to outside pages such as the OS settings are passed over), 20 s at most. */
    private fun next(): Intent {
        repeat(400) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            Thread.sleep(50)
            shadowOf(app).nextStartedActivity?.takeIf { it.component != null }?.let { return it }
        }
        error("no next screen")
    }

    private fun idle(steps: Int) = repeat(steps) {
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
        Thread.sleep(50)
    }
}
