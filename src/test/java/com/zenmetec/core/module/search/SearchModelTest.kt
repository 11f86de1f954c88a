package com.zenmetec.core.module.search

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.FirebaseApp
import com.zenmetec.core.app.ZenmeTecApplication
import com.zenmetec.core.module.splash.SplashActivity
import com.zenmetec.core.repository.service.AppCoreService
import com.zenmetec.kiosk.module.intro.KioskIntroActivity
import com.zenmetec.kiosk.module.search.KioskSearchFragment
import com.zenmetec.kiosk.module.search.dagger.KioskSearchModule
import com.zenmetec.stub.backend.BackendStub
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** Search (J13): after the splash has loaded the master data, a search text finds the dishes named with it. */
@RunWith(RobolectricTestRunner::class)
class SearchModelTest {

    private val app: Application = ApplicationProvider.getApplicationContext()

    @After
    fun tearDown() {
        BackendStub.stop()
    }

    @Test
    fun searchTextFindsTheDishesWhoseNameHoldsIt() {
        FirebaseApp.initializeApp(app)
        app.applicationInfo.processName = app.packageName
        val base = BackendStub.start()
        BackendStub.pointRemoteConfigHere()
        BackendStub.putMerchantInFirestore(BackendStub.MERCHANT_KEY)
        app.getSharedPreferences("eMenu-Preferences", Context.MODE_PRIVATE).edit()
            .putString("merchant_key", BackendStub.MERCHANT_KEY).putString("terminalId", BackendStub.TERMINAL_ID)
            .putBoolean("ecmsMerchant", false).putInt("appMode", 3)
            .putString("local_server_url", "${base}emenusvc/").putString("server_url", base)
            .commit()
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        Robolectric.buildActivity(SplashActivity::class.java, launcher).setup()
        var next: String? = null
        repeat(400) {
            if (next != null) return@repeat
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            Thread.sleep(50)
            next = shadowOf(app).nextStartedActivity?.component?.className
        }
        assertEquals(KioskIntroActivity::class.java.name, next)

        // The search screen's model, as its Dagger module builds it from the app's graph.
        val c = (app as ZenmeTecApplication).appComponent
        val model = KioskSearchModule(KioskSearchFragment()).model(
            c.database(), c.preference(), c.zenmetecLanguage(), c.styleManager(), c.zenmetecAnalytics(),
            c.retrofit().create(AppCoreService::class.java), c.featureFlag()
        )

        val found = model.searchDish("bowl").blockingFirst()

        assertEquals(setOf("Chicken Rice Bowl", "Teriyaki Salmon Bowl"), found.map { it.dishName }.toSet())
        assertEquals(setOf(201, 202), found.map { it.dishId }.toSet())
    }
}
