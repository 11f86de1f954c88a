package com.zenmetec.preordering.navigation

import android.app.Activity
import android.app.Application
import android.content.Context
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.FirebaseApp
import com.google.firebase.firestore.FirebaseFirestore
import com.zenmetec.core.app.ZenmeTecApplication
import com.zenmetec.core.module.recommendation.item.ItemRecommendation
import com.zenmetec.core.module.recommendation.util.adapter.RecommendationAdapter
import com.zenmetec.core.module.splash.SplashActivity
import com.zenmetec.core.repository.entity.DishEntity
import com.zenmetec.core.repository.entity.RecommendationSetDetailEntity
import com.zenmetec.core.repository.entity.RecommendationSetEntity
import com.zenmetec.emenu.R
import com.zenmetec.kiosk.module.content.KioskContentFragment
import com.zenmetec.start.assertTouchable
import com.zenmetec.start.nextScreen
import com.zenmetec.start.onWifi
import com.zenmetec.start.runUntil
import com.zenmetec.stub.backend.BackendStub
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runners.MethodSorters
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** With ordering_flow_v2 on and analytic recommendations (mode 2), a logged-in customer's For You is filled from ai/personalization, and a dish added from it brings the recommendation from ai/item_reco. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1080dp-h1920dp")
@FixMethodOrder(MethodSorters.NAME_ASCENDING) // the legacy test first: run after the Compose test, its recommendation worker never runs (WorkManager state kept in the JVM)
class PreorderingRecommendationTest {

    private val app: Application = ApplicationProvider.getApplicationContext()

    @After
    fun tearDown() {
        BackendStub.stop()
        stopKoin()
    }

    /** The kiosk from its launcher, past the intro, with analytic recommendations (mode 2) and the new ordering flow on or off. */
    private fun launch(orderingFlowV2: Boolean) {
        FirebaseApp.initializeApp(app)
        app.applicationInfo.processName = app.packageName
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "9774d56d682e549c")
        val base = BackendStub.start()
        BackendStub.pointRemoteConfigHere()
        BackendStub.putMerchantInFirestore()
        FirebaseFirestore.getInstance().collection("ts_master_data").document(BackendStub.MERCHANT_KEY)
            .set(mapOf("ts_feature_flag" to mapOf("ordering_flow_v2" to orderingFlowV2)))
        app.getSharedPreferences("eMenu-Preferences", Context.MODE_PRIVATE).edit()
            .putString("merchant_key", BackendStub.MERCHANT_KEY).putString("terminalId", BackendStub.TERMINAL_ID)
            .putBoolean("ecmsMerchant", false).putInt("appMode", 3).putInt("recommendationMode", 2)
            .putString("local_server_url", "${base}emenusvc/").putString("server_url", base)
            .commit()
        Robolectric.buildActivity(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        app.nextScreen().findViewById<View>(R.id.introRoot).performClick()
    }

    @Test
    fun phoneLoginThenForYouFromPersonalisation() {
        launch(orderingFlowV2 = true)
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

    /** The legacy kiosk flow: Wonton Noodle Soup added to the cart opens the item recommendation page, which names it. */
    @Test
    fun legacyFlowRecommendationPageNamesTheAddedDish() {
        launch(orderingFlowV2 = false)
        app.nextScreen().findViewById<View>(R.id.ts_kiosk_button_dinein).performClick()
        app.nextScreen().findViewById<View>(R.id.tsKioskButtonGuest).performClick()
        val home = app.nextScreen()
        clickRow(home, R.id.rvCategory, "Noodles")
        clickRow(home, R.id.rvSubCategory, "Wonton Noodle Soup")
        val detail = app.nextScreen()
        // Next, then Add to order on the options' last page
        fun next() = all(detail.window.decorView).last { it.id == R.id.tsKioskButtonNext && it.isShown }.performClick()
        clickRow(detail, R.id.rvSkuList, "Regular")
        next()
        clickRow(detail, R.id.rvCustomisation, "Rice Noodle")
        next()
        // Wi-Fi: the recommendation worker waits for a connected network
        app.onWifi()
        val reco = app.nextScreen()
        assertEquals(ItemRecommendation::class.java, reco.javaClass)
        runUntil(100) { reco.findViewById<TextView>(R.id.tvDishAdded).text.contains("added") }
        assertEquals("Wonton Noodle Soup added to your order", reco.findViewById<TextView>(R.id.tvDishAdded).text.toString())
        // The light "added to your order" stands in the header the code colours
        runUntil(4) { false }
        assertTouchable(reco)

        // Recommendation groups each with a preselected option (Beef Brisket's noodle type and sauce, one choice each): each keeps its own
        val db = (app as ZenmeTecApplication).appComponent.database()
        db.execSQL("UPDATE customization SET is_recommendation = 1 WHERE customization_id IN (1, 5)")
        db.execSQL("UPDATE customisation_option SET is_preselected = 1 WHERE option_id = 12")
        val content = (home as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<KioskContentFragment>().single()
        val dish = DishEntity().also { content.presenter.model.loadCustomisationRecoFromDish(it, 1021) }
        assertEquals(listOf("Egg Noodle", "Chilli Sauce"),
            dish.customizationList.flatMap { it.customizationOptions }.filter { it.isPreselected == true }.map { it.optionsName })
    }

    /** The recommendation sets' list names the set on the row of its set detail. */
    @Test
    fun recommendationSetRowNamesItsSet() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val adapter = RecommendationAdapter(activity)
        adapter.reloadRecommendationList(listOf(RecommendationSetEntity().apply { id = 7; name = "Drinks"; triggerAtCheckout = 1 }))
        adapter.reloadSetDetailList(listOf(RecommendationSetDetailEntity().apply { id = 1; setId = 7 }))
        val holder = adapter.onCreateViewHolder(FrameLayout(activity), 0)
        adapter.onBindViewHolder(holder, 0)
        assertEquals("Drinks", holder.itemView.findViewById<TextView>(R.id.tvDishRecommendationName).text.toString())
    }

    private fun all(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())

    /** Lays [list] out at the kiosk's size, as KioskBillActivityTest does, and clicks the row reading [text]. */
    private fun clickRow(screen: Activity, listId: Int, text: String) {
        lateinit var list: RecyclerView
        runUntil(100) { list = screen.findViewById(listId) ?: return@runUntil false; list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920); all(list).any { it is TextView && it.text.toString() == text } }
        var row: View? = all(list).first { it is TextView && it.text.toString() == text }
        while (row != null && !row.hasOnClickListeners()) row = row.parent as? View
        row!!.performClick()
        runUntil(40) { false }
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
