package com.zenmetec.preordering.navigation

import android.app.Activity
import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.unit.sp
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.FirebaseApp
import com.google.firebase.firestore.FirebaseFirestore
import com.squareup.moshi.Moshi
import com.zenmetec.commonui.compose.theme.blueDark
import com.zenmetec.core.module.splash.SplashActivity
import com.zenmetec.core.repository.repo.mapper.toCustomizationOptionEntity
import com.zenmetec.detail.presentation.view.dish.createBlueDrawable
import com.zenmetec.emenu.R
import com.zenmetec.intro.domain.model.Country
import com.zenmetec.intro.presentation.login.component.countrylist.ItemListCountry
import com.zenmetec.kiosk.module.bill.KioskBillActivity
import com.zenmetec.ordercart.domain.model.Customisation
import com.zenmetec.ordercart.domain.model.CustomisationOption
import com.zenmetec.ordercart.domain.model.OrderCart
import com.zenmetec.ordercart.domain.model.OrderCartBuilder
import com.zenmetec.start.nextScreen
import com.zenmetec.start.runUntil
import com.zenmetec.stub.backend.BackendStub
import com.zenmetec.theme.model.ThemeModelJsonAdapter
import com.zenmetec.theme.processor.getThemeTypographyTypeface
import com.zenmetec.theme.processor.toZenmetecTypography
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** With ordering_flow_v2 on (as the cloud holds it), the Compose flow from the launcher: dining option, phone keypad, home categories, a dish added and edited on its detail, a second dish, checkout to the bill. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1080dp-h1920dp")
class PreorderingRevampActivityTest {

    private val app: Application = ApplicationProvider.getApplicationContext()

    @After
    fun tearDown() {
        BackendStub.stop()
        stopKoin()
    }

    @Test
    fun dineInPhoneKeypadHomeDishesCartThenBill() {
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
            .putBoolean("ecmsMerchant", false).putInt("appMode", 3)
            .putString("local_server_url", "${base}emenusvc/").putString("server_url", base)
            .commit()
        Robolectric.buildActivity(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        app.nextScreen().findViewById<View>(R.id.introRoot).performClick()
        val flow = app.nextScreen()
        assertEquals(PreorderingRevampActivity::class.java, flow.javaClass)

        // once the store logo has loaded, Dine In lies on the 1080x1920 screen and a finger's touch at its place chooses it
        runUntil(100) { nodes(flow).any { it.label() == "Dine In" && it.boundsInWindow.height > 0 } }
        val dineIn = node(flow, "Dine In").boundsInWindow
        assertTrue(dineIn.toString(), dineIn.top >= 0 && dineIn.bottom <= flow.window.decorView.height)
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            flow.window.decorView.dispatchTouchEvent(MotionEvent.obtain(0, 50, it, dineIn.center.x, dineIn.center.y, 0))
        }
        "123".forEach { tap(flow, it.toString()) }
        assertTrue(node(flow, "123").boundsInRoot.bottom <= node(flow, "1").boundsInRoot.top)
        assertTrue(node(flow, "1").boundsInRoot.bottom <= node(flow, "4").boundsInRoot.top)
        assertTrue(node(flow, "Next").config.contains(SemanticsProperties.Disabled))
        repeat(3) { tap(flow, "Remove") }
        "91234567".forEach { tap(flow, it.toString()) }
        tap(flow, "Next")
        runUntil(100) { nodes(flow).any { it.label() == "Drinks" } }
        assertEquals(listOf("For You", "Noodles", "Rice", "Drinks"),
            nodes(flow).map { it.label() }.filter { it in setOf("For You", "Noodles", "Rice", "Drinks") })
        assertEquals("+65XXXXX567", node(flow, "+65XXXXX567").label())

        // The category tap settles: its name heads the content beside the category list.
        tap(flow, "Noodles")
        assertEquals(2, nodes(flow).count { it.label() == "Noodles" })
        // The category's dish list is drawn, headed by its first subcategory.
        runUntil(100) { nodes(flow).any { it.label() == "Soup Noodles" } }
        assertTrue(nodes(flow).any { it.label() == "Soup Noodles" })

        // A dish card tap in a common category opens the detail of a dish with a required choice (noodle type), adding
        // nothing; its Add to Cart adds it once (Regular, its first SKU).
        tap(flow) { it.startsWith("Wonton Noodle Soup") }
        runUntil(200) { nodes(flow).any { it.label().startsWith("Extra Wonton") } }
        assertTrue(nodes(flow).let { n -> n.any { it.label().startsWith("Extra Wonton") } && n.none { it.label().startsWith("Checkout") } })
        tap(flow) { it.startsWith("Add to Cart") }
        runUntil(100) { nodes(flow).any { it.label() == "Checkout (\$6.50)" } }
        // The cart line's Edit opens the dish detail: Large with Rice Noodle and Extra Wonton, then Add to Cart.
        tap(flow) { it.endsWith("Cart Icon") }
        tap(flow) { it.startsWith("1 Wonton Noodle Soup [Regular]") }
        tap(flow) { it.contains("Edit") }
        runUntil(200) { nodes(flow).any { it.label().startsWith("Extra Wonton") } }
        tap(flow) { it.startsWith("Large") }
        tap(flow) { it.startsWith("Rice Noodle") }
        tap(flow) { it.startsWith("Extra Wonton") }
        tap(flow) { it.startsWith("Add to Cart") }
        runUntil(200) { nodes(flow).any { it.label().startsWith("1 Wonton Noodle Soup [Large] \$9.50 Rice Noodle, Extra Wonton") } }
        // A second dish, from Rice, without a choice: its card tap adds it at once; the cart holds both lines and checkout opens the bill page.
        tap(flow, "Rice")
        tap(flow) { it.startsWith("Teriyaki Salmon Bowl") }
        runUntil(200) { nodes(flow).any { it.label() == "Checkout (\$22.40)" } }
        val lines = nodes(flow).map { it.label() }.filter { it.startsWith("1 ") }
        assertTrue(lines.toString(), lines.size == 2 && lines[0].startsWith("1 Wonton Noodle Soup [Large] \$9.50 Rice Noodle, Extra Wonton") && lines[1] == "1 Teriyaki Salmon Bowl [Regular] \$12.90")
        tap(flow, "Checkout (\$22.40)")
        val bill = app.nextScreen()
        assertEquals(KioskBillActivity::class.java, bill.javaClass)
        runUntil { BackendStub.requests("rest/bill/generate").isNotEmpty() }
        val generate = BackendStub.requests("rest/bill/generate").last().body
        assertTrue(generate, listOf("\"skuId\":\"1012\"", "\"custOptId\":\"2\"", "\"custOptId\":\"3\"", "\"dishId\":\"202\"").all { generate.contains(it) })
        // A cart option mirrored to the legacy cart keeps its option id
        assertEquals(3, CustomisationOption(optionId = 3, customisationId = 2).toCustomizationOptionEntity("0", Customisation(customisationId = 2)).id)
        // A cart line without a special request goes into the builder as it is
        assertEquals(null, OrderCartBuilder().setPropertyValue(OrderCart::specialRequest, null).build().specialRequest)
        // The bundled theme's typefaces take the sizes of the tokens they name (h1: lineHeights.0, 48)
        val theme = ThemeModelJsonAdapter(Moshi.Builder().build()).fromJson(app.resources.openRawResource(com.zenmetec.library.theme.R.raw.global_theme).bufferedReader().readText())!!
        assertEquals(48.sp, theme.getThemeTypographyTypeface().toZenmetecTypography().h1.lineHeight)
    }

    /** A country row the list lays out full width keeps its flag 28dp wide, leaving the name and code their room. */
    @Test
    fun countryRowKeepsItsFlagSizeInAFullWidthRow() {
        val page = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val singapore = Country(isoCode = "SG", countryCode = "+65", name = "Singapore")
        page.setContent { ItemListCountry(Modifier.fillMaxWidth(), singapore, singapore) {} }
        runUntil(5) { false }
        val flag = nodes(page, merged = false).first { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("Singapore") }
        assertEquals(28 * page.resources.displayMetrics.density, flag.size.width.toFloat(), 1f)
    }

    /** The dish detail's blue stand-in for a header picture that fails to load is drawn in its 20dp corner only. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun headerStandInDrawsItsCornerOnly() {
        val page = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        var standIn: Drawable? = null
        page.setContent { standIn = createBlueDrawable() }
        runUntil(5) { standIn != null }
        val picture = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888)
        standIn!!.apply { setBounds(0, 0, 200, 200) }.draw(Canvas(picture))
        assertEquals(blueDark.toArgb(), picture.getPixel(0, 0))
        assertEquals(0, picture.getPixel(199, 199))
    }

    /** The Compose tree's semantics nodes (merged unless asked), after the measure and layout a frame's draw would run (a Robolectric view is never drawn). */
    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    private fun nodes(activity: Activity, merged: Boolean = true): List<SemanticsNode> =
        (composeRoot(activity.window.decorView) as ViewRootForTest).also { it.measureAndLayoutForTest() }.semanticsOwner.getAllSemanticsNodes(mergingEnabled = merged)

    private fun composeRoot(view: View): View? = if (view is ViewRootForTest) view
        else (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { composeRoot(g.getChildAt(it)) } }

    private fun SemanticsNode.label() = (config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()).filter { it.isNotBlank() }.joinToString(" ")

    private fun node(activity: Activity, text: String) = nodes(activity).first { it.label() == text }

    /** Runs until a node shows [text], then invokes its OnClick action as a tap would. */
    private fun tap(activity: Activity, text: String) = tap(activity) { it == text }

    private fun tap(activity: Activity, label: (String) -> Boolean) {
        runUntil(100) { nodes(activity).any { label(it.label()) } }
        var node: SemanticsNode? = nodes(activity).first { label(it.label()) }
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
        runUntil(20) { false }
    }
}
