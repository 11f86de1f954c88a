/*
 * Builds request parameters for personalisation and recommendation calls from the current
 * AidenResources state. Both builders stamp the current time through formatDate and use the
 * terminal id in place of the table number in kiosk mode. The last two helpers round-trip values
 * through Gson JSON.
 */
@file:JvmName("ExtKt")

package com.zenmetec.aiden.recommendation.mapper

import android.content.Context
import android.os.Build

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zenmetec.aiden.base.resources.AidenResources
import com.zenmetec.aiden.personalisation.data.request.PersonalisationParam
import com.zenmetec.aiden.recommendation.data.request.AidenRecommendationSelectedItemParam
import com.zenmetec.aiden.recommendation.data.request.AnalyticRecommendationParam
import com.zenmetec.core.constant.settingconstants.AppMode

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

fun AidenResources.generatePersonalisationParam(): PersonalisationParam {
    return PersonalisationParam().apply {
        merchantId = merchantKey
        // String templates turn customerId and orderType into text whatever their type.
        customerId = "${this@generatePersonalisationParam.customerId}"
        deviceId = this@generatePersonalisationParam.deviceId
        date = Date().formatDate()
        // This flag is inverted: "0" when AI is enabled, "1" otherwise.
        nonAiRestaurant = if (aiEnabled) "0" else "1"
        orderType = "${this@generatePersonalisationParam.orderType}"
        tableNo = if (appMode == AppMode.KIOSK.preferenceCode) terminalId else this@generatePersonalisationParam.tableNo
    }
}

/**
 * A recoType of "item" sends itemAnalyticResponseId and the last cart line as the selected item.
 * Any other value, null included, sends analyticResponseId and an empty selected list.
 */
suspend fun AidenResources.generateRecommendationItemParams(
    context: Context,
    recoType: String?
): AnalyticRecommendationParam {
    return AnalyticRecommendationParam().apply {
        date = Date().formatDate()
        deviceId = this@generateRecommendationItemParams.deviceId
        smartTabVersion = appVersion
        pax = this@generateRecommendationItemParams.pax
        deviceOs = "Android"
        osVersion = Build.VERSION.RELEASE
        custid = customerId
        merchantId = merchantKey
        val dvcTypeText = this@generateRecommendationItemParams.appMode.getAppModeString(this@generateRecommendationItemParams)
        // For example, a kiosk device of an eCMS merchant gives "Kiosk-ecms", and otherwise the
        // mode gives "Kiosk" or "eMenu".
        smartTabMode = if (eCmsMerchant) "$dvcTypeText-ecms" else dvcTypeText
        this.recoType = recoType
        tableNo = if (appMode == kioskType) terminalId else this@generateRecommendationItemParams.tableNo
        items.addAll(getOrderCartList())
        orderType = "${this@generateRecommendationItemParams.orderType}"
        sessionId = this@generateRecommendationItemParams.sessionId
        deletedItems = arrayListOf()
        val selectedList = arrayListOf<AidenRecommendationSelectedItemParam>()
        if (recoType.equals("item")) {
            apiResponseCode = itemAnalyticResponseId
            // Only the most recently added cart item is sent as the selected item
            val cartItems = getOrderCartList()
            for (index in cartItems.lastIndex downTo 0) {
                val data = AidenRecommendationSelectedItemParam().apply {
                    dishId = cartItems[index].dishId
                    price = cartItems[index].price
                }
                // ArrayList.add always returns true, so the loop stops after the last index. An
                // empty cart skips the loop and sends an empty list.
                if (selectedList.add(data)) {
                    break
                }
            }
            selectedItem = selectedList
        } else {
            apiResponseCode = analyticResponseId
            selectedItem = selectedList
        }
    }
}

/**
 * Any code other than kioskType, unknown ones included, maps to "eMenu".
 */
fun Int.getAppModeString(aidenResources: AidenResources): String {
    return if (this == aidenResources.kioskType) {
        "Kiosk"
    } else {
        "eMenu"
    }
}

fun Date.formatDate(): String {
    // Locale.US keeps digits ASCII, the time is 24-hour and zero-padded, and the device's default
    // time zone applies.
    return SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(this)
}

fun <T> T.toJsonStringByGson(): String = Gson().toJson(this)
/**
 * The reified anonymous TypeToken keeps generic arguments, so a List<AnalyticRecommendation>
 * target yields typed elements rather than raw maps.
 */
inline fun <reified T> String.toObjectByGson(): T = Gson().fromJson(this, object : TypeToken<T>() {}.type)
