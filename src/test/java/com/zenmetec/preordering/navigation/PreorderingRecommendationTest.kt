package com.zenmetec.preordering.navigation

import android.app.Activity
import android.app.Application
import android.content.Context
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.FirebaseApp
import com.google.firebase.firestore.FirebaseFirestore
import com.zenmetec.core.module.splash.SplashActivity
import com.zenmetec.emenu.R
import com.zenmetec.start.nextScreen
import com.zenmetec.start.runUntil
import com.zenmetec.stub.backend.BackendStub
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J11: with ordering_flow_v2 on and analytic recommendations (mode 2), a logged-in customer's For You is filled from ai/personalization, and a dish added from it brings the recommendation from ai/item_reco. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1080dp-h1920dp")
class PreorderingRecommendationTest {

    private val app: Application = ApplicationProvider.getApplicationContext()

    @After
    fun tearDown() {
        BackendStub.stop()
        stopKoin()
    }

    @Test
    fun phoneLoginThenForYouFromPersonalisation() {
        FirebaseApp.initializeApp(app)
        app.applicationInfo.processName = app.packageName
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "9774d56d682e549c")
        val base = BackendStub.start()
        BackendStub.pointRemoteConfigHere()
        BackendStub.putMerchantInFirestore()
        FirebaseFirestore.getInstance().collection("ts_master_data").document(BackendStub.MERCHANT_KEY)
            .set(mapOf("ts_feature_flag" to mapOf("ordering_flow_v2" to true)))
        app.getSharedPreferences("eMenu-Preferences", Context.MODE_PRIVATE).edit()
            .putString("merchant_key", BackendStub.MERCHANT_KEY).putString("terminalId", BackendStub.TERMINAL_ID)
            .putBoolean("ecmsMerchant", false).putInt("appMode", 3).putInt("recommendationMode", 2)
            .putString("local_server_url", "${base}emenusvc/").putString("server_url", base)
            .commit()
        Robolectric.buildActivity(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        app.nextScreen().findViewById<View>(R.id.introRoot).performClick()
        val flow = app.nextScreen()

        tap(flow, "Dine In")
        "91234567".forEach { tap(flow, it.toString()) }
        tap(flow, "Next")
        // For You lists the stand-in's recommendations for this customer (the data set's featured dishes), in its order.
        runUntil(100) { nodes(flow).any { it.label().startsWith("Iced Lemon Tea") } }
        assertEquals("9001", BackendStub.requests("ai/personalization").last().json().get("custid").asString)
        assertEquals(listOf("Wonton Noodle Soup Prawn wontons, pork bone broth Regular $6.50",
            "Chicken Rice Bowl Poached chicken, fragrant rice Regular $6.80", "Iced Lemon Tea Black tea, fresh lemon Regular $3.00"),
            nodes(flow).map { it.label() }.dropWhile { it != "Recommended For You" }.takeWhile { it != "Your Top Ordered Items" }
                .filter { it.contains("$") })

        // A dish added to the cart from For You: the app asks ai/item_reco and shows its recommendation.
        tapStarting(flow, "Iced Lemon Tea")
        tapStarting(flow, "Add to Cart")
        runUntil(200) { nodes(flow).any { it.label() == "Don't miss out on these must-have additions!" } }
        val items = BackendStub.requests("ai/item_reco").last().json().getAsJsonArray("items")
        assertEquals(listOf(302), items.map { it.asJsonObject.get("dish_id").asInt })
        // The stand-in pairs Iced Lemon Tea with Wonton Noodle Soup, then the featured Chicken Rice Bowl.
        val reco = nodes(flow).map { it.label() }.dropWhile { it != "Don't miss out on these must-have additions!" }
        assertTrue(reco.toString(), reco.any { it.startsWith("Wonton Noodle Soup") } && reco.any { it.startsWith("Chicken Rice Bowl") })
    }

    private fun tapStarting(activity: Activity, text: String) {
        runUntil(100) { nodes(activity).any { it.label().startsWith(text) } }
        var node: SemanticsNode? = nodes(activity).first { it.label().startsWith(text) }
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
        runUntil(20) { false }
    }

    /** The Compose tree's merged semantics nodes, after the measure and layout a frame's draw would run (a Robolectric view is never drawn). */
    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    private fun nodes(activity: Activity): List<SemanticsNode> =
        (composeRoot(activity.window.decorView) as ViewRootForTest).also { it.measureAndLayoutForTest() }.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)

    private fun composeRoot(view: View): View? = if (view is ViewRootForTest) view
        else (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { composeRoot(g.getChildAt(it)) } }

    private fun SemanticsNode.label() = (config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()).filter { it.isNotBlank() }.joinToString(" ")

    private fun node(activity: Activity, text: String) = nodes(activity).first { it.label() == text }

    /** Runs until a node shows [text], then invokes its OnClick action as a tap would. */
    private fun tap(activity: Activity, text: String) {
        runUntil(100) { nodes(activity).any { it.label() == text } }
        var node: SemanticsNode? = nodes(activity).first { it.label() == text }
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
        runUntil(20) { false }
    }
}
