package com.zenmetec.kiosk.module.bill

import android.app.Activity
import android.app.Application
import android.content.Context
import android.graphics.Rect
import android.os.Parcel
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.test.platform.app.InstrumentationRegistry
import com.google.firebase.FirebaseApp
import com.zenmetec.core.module.dish.adapter.DishAdapter
import com.zenmetec.core.module.ordering.OrderingActivity
import com.zenmetec.core.module.phone.activity.InputPhoneActivity
import com.zenmetec.core.module.splash.SplashActivity
import com.zenmetec.core.repository.entity.ItemEntity
import com.zenmetec.core.repository.entity.OrderItemsEntity
import com.zenmetec.core.repository.entity.TaxRuleEntity
import com.zenmetec.core.repository.entity.TaxRuleRelationEntity
import com.zenmetec.emenu.R
import com.zenmetec.kiosk.module.bill.viewholder.KioskBillCustomisationViewHolderV2
import com.zenmetec.kiosk.module.home.KioskHomeBaseActivity
import com.zenmetec.kiosk.module.payment.main.PaymentActivity
import com.zenmetec.start.assertTouchable
import com.zenmetec.start.nextIntent
import com.zenmetec.start.nextScreen
import com.zenmetec.start.runUntil
import com.zenmetec.start.touch
import com.zenmetec.stub.backend.BackendStub
import java.util.concurrent.TimeUnit
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

/**
 * Legacy kiosk ordering: dine in, the phone screen formats the number typed, the guest's home lists the data set's
 * categories and dishes (no cashback, Redcat or empty-category panels, as this merchant has them off); from Wonton Noodle Soup's
 * detail a touch on the carousel opens Beef Brisket Noodle Soup, whose Chilli Sauce shows its nested choices (then closed); Wonton Noodle Soup
 * (Large, Rice Noodle, Extra Wonton) and Teriyaki Salmon Bowl go into the cart, the salmon bowl's cart line is raised to two in its
 * edit popup, and checkout opens the bill page, which has the back end generate the bill of both, names each option and, back at the
 * front, generates it again from the same cart.
 */
@RunWith(RobolectricTestRunner::class)
class KioskBillActivityTest {

    private val app: Application = ApplicationProvider.getApplicationContext()

    @After
    fun tearDown() {
        BackendStub.stop()
        stopKoin()
    }

    @Test
    @Config(qualifiers = "w1080dp-h1920dp")
    fun guestOrdersTwoDishesAndCheckoutGeneratesTheBill() {
        FirebaseApp.initializeApp(app)
        app.applicationInfo.processName = app.packageName
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5f3c2a1b9d8e7f60") // every device has one
        val base = BackendStub.start()
        BackendStub.pointRemoteConfigHere()
        BackendStub.putMerchantInFirestore()
        app.getSharedPreferences("eMenu-Preferences", Context.MODE_PRIVATE).edit()
            .putString("merchant_key", BackendStub.MERCHANT_KEY).putString("terminalId", BackendStub.TERMINAL_ID)
            .putBoolean("ecmsMerchant", false).putInt("appMode", 3)
            .putString("local_server_url", "${base}emenusvc/").putString("server_url", base)
            .commit()
        Robolectric.buildActivity(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        app.nextScreen().findViewById<View>(R.id.introRoot).performClick()
        app.nextScreen().findViewById<View>(R.id.ts_kiosk_button_dinein).performClick()

        val phone = app.nextScreen()
        assertEquals(InputPhoneActivity::class.java, phone.javaClass)
        val keys = listOf(R.id.tsKioskButtonNumber0, R.id.tsKioskButtonNumber1, R.id.tsKioskButtonNumber2, R.id.tsKioskButtonNumber3,
            R.id.tsKioskButtonNumber4, R.id.tsKioskButtonNumber5, R.id.tsKioskButtonNumber6, R.id.tsKioskButtonNumber7,
            R.id.tsKioskButtonNumber8, R.id.tsKioskButtonNumber9)
        "91234567".forEach { phone.findViewById<View>(keys[it - '0']).performClick() }
        settle()
        // libphonenumber (its metadata read from the resource apk's assets) formats the Singapore number
        assertEquals("9123 4567", phone.findViewById<TextView>(R.id.tsKioskEditTextinputPhonenumber).text.toString())
        phone.findViewById<View>(R.id.tsKioskButtonGuest).performClick()

        // Kept as a controller: the home is paused and stopped while the dish pages stand over it, and comes back after each add
        val homeIntent = app.nextIntent()
        assertEquals(KioskHomeBaseActivity::class.java.name, homeIntent.component!!.className)
        val homeScreen = Robolectric.buildActivity(KioskHomeBaseActivity::class.java, homeIntent).setup()
        val home = homeScreen.get()
        settle()
        // on arrival (no tap on For you) the home shows the dishes ai/personalization answered, not the empty card
        assertTrue(shownTexts(home).none { it == "Sorry, item unavailable right now" })
        val forYou = laidOut(home.findViewById(R.id.rvSubCategory))
        assertNoEmptyTextBesideDishes(forYou)
        fun forYouDishes() = views(laidOut(forYou)).filter { it.id == R.id.ts_kiosk_label_itemname && it.isShown }.map { (it as TextView).text.toString() }
        val firstShown = forYouDishes()
        views(forYou).filterIsInstance<RecyclerView>().first { it !== forYou }.scrollToPosition(2) // "Swipe for more"
        assertEquals(listOf("Wonton Noodle Soup", "Chicken Rice Bowl", "Iced Lemon Tea"), (firstShown + forYouDishes()).distinct())
        val categories = laidOut(home.findViewById(R.id.rvCategory))
        assertEquals(listOf("For you", "Noodles", "Rice", "Drinks", "Service"), (0 until categories.adapter!!.itemCount).map {
            categories.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.ts_kiosk_button_categoryname).text.toString()
        })
        // a touch on a category's name (its radio is no control of its own) selects the category and switches the dishes
        val noodles = categories.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<TextView>(R.id.ts_kiosk_button_categoryname)
        layOut(home)
        touch(noodles)
        settle()
        assertEquals(listOf("Noodles"), (0 until categories.adapter!!.itemCount).map { categories.findViewHolderForAdapterPosition(it)!!.itemView }
            .map { it.findViewById<android.widget.RadioButton>(R.id.ts_kiosk_button_categoryname) }.filter { it.isChecked }.map { it.text.toString() })
        val dishes = laidOut(home.findViewById(R.id.rvSubCategory))
        assertNoEmptyTextBesideDishes(dishes)
        val wonton = dishes.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("Wonton Noodle Soup", wonton.findViewById<TextView>(R.id.ts_kiosk_label_itemname).text.toString())
        assertEquals("$6.50", wonton.findViewById<TextView>(R.id.ts_kiosk_label_price).text.toString())
        // cashback and Redcat are off for this merchant, and the category is not empty
        assertTrue(shownTexts(home).none { it == "Cashback balance" || it == "Sorry, item unavailable right now" })
        assertFalse(home.findViewById<View>(R.id.redcatSummary).isShown)
        wonton.performClick()

        // the detail page centres the dish tapped (it showed its neighbour)
        homeScreen.pause()
        val first = app.nextScreen()
        homeScreen.stop()
        assertEquals(OrderingActivity::class.java, first.javaClass)
        settle()
        assertEquals("Wonton Noodle Soup", first.findViewById<TextView>(R.id.tsKioskLabelItemname).text.toString())
        // A touch on the dish beside the centred one in the carousel opens it, Beef Brisket Noodle Soup; its Chilli Sauce,
        // selected, shows its nested choices and its marker with a picture, on a page every control of which is in reach; back on the
        // detail, its close leads home
        val carousel = first.findViewById<RecyclerView>(R.id.rvDishList)
        touch((0 until carousel.childCount).map { carousel.getChildAt(it) }
            .first { (carousel.adapter as DishAdapter).getDishInPosition(carousel.getChildAdapterPosition(it))?.dishName == "Beef Brisket Noodle Soup" })
        runUntil { first.findViewById<TextView>(R.id.tsKioskLabelItemname).text.toString() == "Beef Brisket Noodle Soup" }
        assertEquals("Beef Brisket Noodle Soup", first.findViewById<TextView>(R.id.tsKioskLabelItemname).text.toString())
        tap(first) { it is TextView && it.text.toString() == "Regular" }
        tap(first) { it.id == R.id.tsKioskButtonNext }
        tap(first) { it is TextView && it.text.toString() == "Rice Noodle" }
        tap(first) { it is TextView && it.text.startsWith("Any sauce?") }
        tap(first) { it is TextView && it.text.toString() == "Chilli Sauce" }
        assertTrue(!first.isFinishing && shownTexts(first).contains("Mild"))
        val marker = views(first.window.decorView).single { it.id == R.id.imgTriangleMarker && it.isShown } as ImageView
        assertTrue(marker.drawable != null && (marker.parent as View).findViewById<TextView>(R.id.ts_kiosk_label_itemname).text.toString() == "Chilli Sauce")
        runUntil { views(first.window.decorView).filter { it.id == R.id.imgDish && it.isShown }.all { (it as ImageView).drawable != null } }
        // Chilli Sauce's whole name is drawn clear of its picture, and Spice Level's three choices stand side by side inside
        // the screen, each selected by a touch at its drawn place
        layOut(first)
        val chilli = views(first.window.decorView).single { it.id == R.id.ts_kiosk_label_itemname && it.isShown && (it as TextView).text.toString() == "Chilli Sauce" } as TextView
        assertFalse(Rect.intersects(drawnRect(chilli), drawnRect((chilli.parent as View).findViewById(R.id.pickerQuantity))))
        assertTrue(chilli.layout.run { lineCount <= chilli.maxLines && getLineEnd(lineCount - 1) == chilli.text.length && height <= chilli.height - chilli.totalPaddingTop - chilli.totalPaddingBottom &&
            (0 until lineCount).all { getEllipsisCount(it) == 0 && getLineWidth(it) <= chilli.width - chilli.totalPaddingLeft - chilli.totalPaddingRight } })
        val spice = listOf("Mild", "Medium", "Hot")
        fun choice(name: String) = views(first.window.decorView).singleOrNull { it.id == R.id.ts_kiosk_label_itemname && it.isShown && (it as TextView).text.toString() == name } as TextView?
        val places = spice.map { choice(it)?.let { name -> drawnRect(name.parent as View) } }
        assertTrue(places.toString(), places.all { it != null && Rect(0, 0, 1080, 1920).contains(it) } && places.filterNotNull().zipWithNext().all { (a, b) -> a.right <= b.left && a.top == b.top })
        listOf("Medium", "Hot", "Mild").forEach { name -> // (Mild comes selected)
            touch(choice(name)!!.parent as View)
            settle()
            val (picked, others) = spice.partition { it == name }.let { (p, o) -> choice(p.single())!!.currentTextColor to o.map { choice(it)!!.currentTextColor } }
            assertTrue(name, others.all { it != picked } && others.distinct().size == 1)
        }
        assertTouchable(first)
        repeat(2) { tap(first) { it.id == R.id.tsKioskButtonBack } } // (to the noodles, then to the detail)
        assertTrue(views(first.window.decorView).none { it.id == R.id.rvCustomizationOption && it.isShown })
        touch(views(first.window.decorView).single { it.id == R.id.imgClose && it.isShown }) // (the detail's one close; its click runs on the next turn of the looper)
        runUntil { first.isFinishing }
        assertTrue(first.isFinishing)
        homeScreen.restart().resume()
        settle()
        laidOut(home.findViewById(R.id.rvSubCategory)).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        homeScreen.pause()
        val detail = app.nextScreen()
        homeScreen.stop()
        assertEquals(OrderingActivity::class.java, detail.javaClass)
        settle()
        assertEquals("Wonton Noodle Soup", detail.findViewById<TextView>(R.id.tsKioskLabelItemname).text.toString())
        tap(detail) { it is TextView && it.text.toString() == "Large" }
        tap(detail) { it.id == R.id.tsKioskButtonNext }
        // Once the dish's picture is in, the customisation page reads (its quantity's + and − told apart)
        runUntil { views(detail.window.decorView).filter { it.id == R.id.imgDish && it.isShown }.all { (it as ImageView).drawable != null } }
        assertTouchable(detail)
        // the customisation page: the noodles (it moves on to the add-ons), an add-on, then add to the cart
        tap(detail) { it is TextView && it.text.toString() == "Rice Noodle" }
        tap(detail) { it is TextView && it.text.startsWith("Extra Wonton") }
        // The add-on selected, its own quantity shows on its row, reads there, and every control is in reach
        val addOn = views(detail.window.decorView).last { it is TextView && it.isShown && it.text.startsWith("Extra Wonton") }.parent as View
        assertTrue(addOn.findViewById<TextView>(R.id.tvQuantity).run { isShown && text.toString() == "1" })
        assertTouchable(detail)
        tap(detail) { it.id == R.id.tsKioskButtonNext }
        assertTrue(detail.isFinishing)
        // Back on the home (restarted, no language touched) the cart bar shows and a touch reaches Checkout
        homeScreen.restart().resume()
        settle()
        touchCheckout(home)

        tap(home) { it is TextView && it.text.toString() == "Rice" }
        tap(home) { it is TextView && it.text.toString() == "Teriyaki Salmon Bowl" }
        homeScreen.pause()
        val salmon = app.nextScreen()
        homeScreen.stop()
        settle()
        tap(salmon) { it is TextView && it.text.toString() == "Regular" }
        tap(salmon) { it.id == R.id.tsKioskButtonNext }
        assertTrue(salmon.isFinishing)
        homeScreen.restart().resume()
        settle()
        touchCheckout(home)

        // a touch on the middle of the newest cart line (the salmon bowl, shown last) opens its edit popup, where plus makes it two
        layOut(home)
        touch(views(home.window.decorView).last { it.id == R.id.linOrderCart && it.isShown })
        settle()
        assertTrue(shadowOf(app).latestPopupWindow?.isShowing == true)
        shadowOf(app).latestPopupWindow!!.contentView.findViewById<View>(R.id.imgPlus).performClick()
        settle()

        // once the dish images are in, a touch at checkout opens the bill page,
        // which has the back end generate the bill of both dishes
        runUntil { views(home.window.decorView).any { it.id == R.id.imgDish && it.isShown && (it as ImageView).drawable != null } }
        // the footer banner shows the data set's art
        val footer = home.findViewById<ImageView>(R.id.imgFooterCopyRightHome)
        runUntil { footer.drawable != null }
        assertTrue(footer.isShown && footer.drawable != null)
        assertTouchable(home)
        touch(home.findViewById(R.id.ts_kiosk_button_addtocart))
        val bill = app.nextScreen()
        assertEquals(KioskBillActivity::class.java, bill.javaClass)
        settle()
        assertTrue(shownTexts(bill).none { it.startsWith("Cashback") })
        assertTrue(listOf(R.id.redcatSummary, R.id.redcatPointPanel, R.id.redcatPromotionPanel).none { bill.findViewById<View>(it).isShown })
        // once the bill is in: a price row's title shows only with its amount, no plastic-bag controls (the card is off here), no loading text
        runUntil { bill.findViewById<View>(R.id.linTotal).isShown }
        listOf(R.id.tsKioskTitleSubtotal to R.id.tsKioskLabelSubtotal, R.id.tsKioskTitleDiscount to R.id.tvPriceDiscount, R.id.tsKioskTitleVoucher to R.id.tvPriceVoucher,
            R.id.tsKioskTitleCharge to R.id.tvPriceCharge, R.id.tsKioskTitleTakeawayCharge to R.id.tsKioskLabelTakeawayCharge, R.id.tsKioskTitleGst to R.id.tsKioskLabelTax,
            R.id.tsKioskTitleRounding to R.id.tvPriceRounding, R.id.tsKioskTitleGrandtotal to R.id.tsKioskLabelGrandtotal).forEach { (title, amount) ->
            val value = bill.findViewById<TextView>(amount)
            assertTrue(bill.resources.getResourceEntryName(amount), value.isShown == value.text.isNotBlank() && bill.findViewById<View>(title).isShown == value.isShown)
        }
        assertTrue(listOf(R.id.tsKioskLabelSubtotal, R.id.tsKioskLabelGrandtotal).all { bill.findViewById<View>(it).isShown })
        assertTrue(listOf(R.id.cardPlasticBag, R.id.tsPlasticBagTitle, R.id.tsPlasticBagDesc, R.id.btnAddPlasticBag, R.id.tvAddPlasticBag).none { bill.findViewById<View>(it).isShown })
        assertTrue(shownTexts(bill).none { it == "Send order to kitchen..." || it == "One moment - calculating bill..." })
        val generate = BackendStub.requests("rest/bill/generate").last().body
        // Wonton Noodle Soup, Large (SKU 1012) with Rice Noodle and Extra Wonton (options 2 and 3), and Teriyaki Salmon Bowl
        assertTrue(generate, listOf("\"skuId\":\"1012\"", "\"custOptId\":\"2\"", "\"custOptId\":\"3\"", "\"dishId\":\"202\"").all { generate.contains(it) })
        val items = JSONObject(generate).getJSONArray("orderItems")
        assertEquals(2, (0 until items.length()).map { items.getJSONObject(it) }.first { it.getString("dishId") == "202" }.getInt("quantity"))
        // each option line names its option and no line shows unavailable; back to the front (paused, resumed) the bill keeps the cart
        val rows = views(laidOut(bill.findViewById(R.id.rvOrderList)))
        val optionLines = rows.filter { it.id == R.id.tvCustomItemName }.map { (it as TextView).text.toString() }
        assertTrue(optionLines.toString(), listOf("Rice Noodle", "Extra Wonton").all { name -> optionLines.any { it.contains(name) } })
        assertTrue(rows.none { it.id == R.id.tvUnavailable && it.visibility == View.VISIBLE })
        val generated = BackendStub.requests("rest/bill/generate").size
        InstrumentationRegistry.getInstrumentation().run { callActivityOnPause(bill); callActivityOnResume(bill) }
        runUntil { BackendStub.requests("rest/bill/generate").size > generated }
        val again = BackendStub.requests("rest/bill/generate").last().body
        assertTrue(again, listOf("\"custOptId\":\"3\"", "\"dishId\":\"202\"").all { again.contains(it) })
        // Once both lines' dish images are in, the price rows, + Add More and Confirm Order keep their place; a finger reaches Confirm Order
        runUntil { views(bill.findViewById(R.id.rvOrderList)).filter { it.id == R.id.imgDish }.let { d -> d.size == 2 && d.all { (it as ImageView).drawable != null } } }
        runUntil(4) { false }
        assertTouchable(bill)
        assertTrue(listOf(R.id.linSubTotal, R.id.linTotal).all { bill.findViewById<View>(it).run { isShown && height > 0 } })
        touch(bill.findViewById(R.id.tsKioskButtonNext))
        runUntil { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(PaymentActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)

        // + Add More, the Wonton line removed through its edit popup (-, OK), then checkout generates the bill of what is left
        touch(bill.findViewById(R.id.tsKioskButtonBack))
        home.findViewById<RecyclerView>(R.id.rvOrderCart).scrollToPosition(0) // the guest swipes the cart back to the first line
        tap(home) { it.id == R.id.linOrderCart && (it.parent as View).findViewById<TextView>(R.id.ts_kiosk_label_itemname).text.startsWith("Wonton") }
        shadowOf(app).latestPopupWindow!!.contentView.findViewById<View>(R.id.imgMin).performClick()
        settle()
        val remove = ShadowDialog.getLatestDialog()
        assertEquals("Remove this item from your order?", remove.findViewById<TextView>(R.id.ts_kiosk_textview_message).text.toString())
        remove.findViewById<View>(R.id.ts_kiosk_button_positive).performClick()
        settle()
        val before = BackendStub.requests("rest/bill/generate").size
        tap(home) { it.id == R.id.ts_kiosk_button_addtocart }
        val rest = app.nextScreen()
        runUntil { BackendStub.requests("rest/bill/generate").size > before }
        settle()
        val generates = BackendStub.requests("rest/bill/generate")
        assertTrue("no bill generated after the removal", generates.size > before)
        val left = JSONObject(generates.last().body).getJSONArray("orderItems")
        assertEquals(listOf("202"), (0 until left.length()).map { left.getJSONObject(it).getString("dishId") })
        val names = views(laidOut(rest.findViewById(R.id.rvOrderList))).filter { it.id == R.id.ts_kiosk_label_itemname }.map { (it as TextView).text.toString() }
        assertTrue(names.toString(), names.isNotEmpty() && names.all { it.startsWith("Teriyaki Salmon Bowl") })
    }

    /** A bill row bound for a dish of one at most, then reused for a dish of several, lets its plus raise the quantity. */
    @Test
    fun reusedBillRowLetsTheQuantityRise() {
        val row = View.inflate(Robolectric.buildActivity(Activity::class.java).setup().get(), com.zenmetec.kiosk.R.layout.item_kiosk_view_bill_child, null)
        val holder = KioskBillCustomisationViewHolderV2(row, null, null)
        fun line() = OrderItemsEntity().apply { item = ItemEntity().apply { dishId = 202; quantity = 1 } }
        holder.bind(line(), isMultipleQuantity = false, isQuickAddEnabled = false, crmEnabled = false, maxOto = 0, isLastPosition = false)
        holder.bind(line(), isMultipleQuantity = true, isQuickAddEnabled = false, crmEnabled = false, maxOto = 0, isLastPosition = false)
        assertTrue(row.findViewById<View>(R.id.ts_kiosk_button_addqty).run { isEnabled && isClickable })
    }

    /** The bill's tax rule, written to a parcel as an intent or a bundle writes it, keeps its tax relations. */
    @Test
    fun taxRuleKeepsItsRelationsThroughAParcel() {
        val rule = TaxRuleEntity().apply {
            id = 1; name = "GST"
            taxRuleRelationList = arrayListOf(TaxRuleRelationEntity().apply { taxId = 7; sequence = 1 })
        }
        val parcel = Parcel.obtain().apply { writeParcelable(rule, 0); setDataPosition(0) }
        val back = parcel.readParcelable<TaxRuleEntity>(TaxRuleEntity::class.java.classLoader)!!
        parcel.recycle()
        assertEquals("GST", back.name)
        assertEquals(listOf(7 to 1), back.taxRuleRelationList.orEmpty().map { it.taxId to it.sequence })
    }

    /** A touch at the home's Checkout, laid out at 1080x1920, opens the bill page. */
    private fun touchCheckout(home: Activity) {
        layOut(home)
        touch(home.findViewById(R.id.ts_kiosk_button_addtocart))
        assertEquals(KioskBillActivity::class.java.name, app.nextIntent().component!!.className)
    }

    /** Lays the screen out at 1080x1920 as a device would. */
    private fun layOut(screen: Activity) {
        val root = screen.window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
    }

    /** Lays the screen out as a device would and taps the last shown view that matches (or its nearest clickable parent). */
    private fun tap(screen: Activity, match: (View) -> Boolean) {
        val root = screen.window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        var view: View? = views(root).lastOrNull { it.isShown && match(it) }
            ?: error("not on screen; shown: " + views(root).filter { it is TextView && it.isShown }.joinToString { (it as TextView).text })
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        view!!.performClick()
        settle()
    }

    /** A section header of the home's list shows an empty-state text or the login button only when no dishes follow it. */
    private fun assertNoEmptyTextBesideDishes(list: RecyclerView) {
        val items = (0 until list.childCount).map { list.getChildAt(it) }.sortedBy { list.getChildAdapterPosition(it) }
        items.zipWithNext().forEach { (header, next) ->
            val empty = views(header).filter { it.isShown && it.id in listOf(R.id.tvEmptyMessage, R.id.btnLogin, R.id.tvEmptySubcategoryTitle, R.id.tvEmptySubcategoryDesc) }
            assertTrue(empty.map { (it as TextView).text }.toString(), empty.isEmpty() || next.findViewById<View>(R.id.linEmpty) != null)
        }
    }

    /** Where [view] is drawn in its window. */
    private fun drawnRect(view: View) = IntArray(2).also { view.getLocationInWindow(it) }.let { Rect(it[0], it[1], it[0] + view.width, it[1] + view.height) }

    private fun shownTexts(screen: Activity) = views(screen.window.decorView).filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() }

    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    private fun laidOut(list: RecyclerView): RecyclerView {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return list
    }

    /** Runs the main looper for 2 s, while the screen loads what it shows. */
    private fun settle() = repeat(40) {
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
        Thread.sleep(50)
    }
}
