/*
 * Holds fixed English UI text as compile-time constants, plus one function that builds a label
 * from a runtime value. Because they are const val, the values are inlined into the code that uses
 * them, so changing one needs that code recompiled too.
 */
package com.zenmetec.commonui.compose.cons

object StringConstants {
    const val SOLD_OUT = "SOLD OUT"
    /**
     * The embedded newline splits the text onto two lines wherever it is shown, unlike SOLD_OUT.
     */
    const val SOLD_OUT_2LINES = "SOLD\nOUT"
    const val TRENDING = "TRENDING"
    const val ADDED_TO_CART = "ADDED TO CART"
    const val edit = "Edit"
    const val required = "Required"
    const val minimum = "Minimum"
    const val nextSection = "Next Section"
    const val reviewCustomization = "Review Customization"
    const val addedToCart = "Added to Cart"
    const val selectItemVariant = "Select Item Variant"
    const val clearCartTitle = "Clear All"
    const val clearCartDesc = "Are you sure you want to remove all items from order cart?"
    const val confirmSelection = "Confirm Selection"
    /**
     * Ends with a colon and no trailing space, so any amount shown after it needs its own spacing.
     */
    const val updatedCartAmount = "Updated cart amount:"
    const val inputPhoneWrapperTitle =
        "Get tailored recommendations,\njust log in with your phone number!"
    const val add = "Add"
    const val reorder = "Reorder"
    const val noItemFound = "No item found"
    const val sessionTimeOutTitle = "Session Timeout"
    /**
     * Contains a line break and ends at "in" with no trailing space or time value.
     */
    const val sessionTimeOutDesc = "You have been idle for some time.\nYour session will expire in"
    const val quitAndStartOver = "Quit & Start Over"
    const val continueOrdering = "Continue Ordering"
    const val hideCart = "Hide Cart"
    const val dineIn = "Dine In"
    const val takeAway = "Take Away"
    const val titleDiningOption = "Where will you be\neating today?"
    const val personalizingMenu = "Personalizing menu"
    /**
     * A single space character, kept as a named constant.
     */
    const val space = " "
    const val smartKioskBy = "Smart Kiosk by"
    const val subtotal = "Subtotal"
    const val login = "Login"
    const val cancel = "Cancel"
    const val yes = "Yes"
    const val no = "No"
    const val startOver = "Start Over"
    const val back = "Back"
    const val viewCart = "View Cart"
    const val checkOut = "Checkout"
    const val forYouEmptyTitle = "Please login to re-order your favorites"
    const val enterNameOrKeyword = "Enter name or keyword"
    const val save = "Save"
    const val NOW = "NOW"
    const val search = "Search"
    const val popularTags = "Popular Tags"
    const val searchEmptyDesc = "Looks like our search couldn't find your craving, but fear not, a feast of other flavors awaits!"

    const val specialRequest = "Special Request"
    const val addYourNotes = "Add Your Notes"
    const val addNote = "Add Note"
    /**
     * This is a function rather than a const because it interpolates its argument: "Burger" gives
     * "Other item for Burger", and an empty string leaves a trailing space.
     */
    fun buildTagNameWithLabel(itemList: String): String = "Other item for $itemList"

    const val emptyCategoryFilterTitle = "No results match your filter"
    const val emptyCategoryFilterDesc = "The category is empty under this filter. Try something else."

    const val swipeForMore = "Swipe for more"
}
