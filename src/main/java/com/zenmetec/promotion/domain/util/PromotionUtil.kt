package com.zenmetec.promotion.domain.util

import com.zenmetec.core.constant.settingconstants.AppEnvironment

object PromotionUtil {
    /**
     * Values 1 and 5, plus any unknown environment, share one host; only 2, 3 and 4 differ. The
     * promo code is inserted unescaped into the path.
     */
    fun getDefaultPromotionVoucherUrl(@AppEnvironment environment: Int, promoCode: String) =
            when (environment) {
                1 -> "https://promotion-service.example/api/v1/kioskapi/vouchers/$promoCode/voucher"
                2 -> "https://promotion-service.stage.example/api/v1/kioskapi/vouchers/$promoCode/voucher"
                3 -> "https://dev-promotion-service.example/api/v1/kioskapi/vouchers/$promoCode/voucher"
                4 -> "https://promotion-service.uat.example/api/v1/kioskapi/vouchers/$promoCode/voucher"
                5 -> "https://promotion-service.example/api/v1/kioskapi/vouchers/$promoCode/voucher"
                else -> "https://promotion-service.example/api/v1/kioskapi/vouchers/$promoCode/voucher"
            }

    /**
     * Unlike the voucher URL there is no separate 5 branch; it falls into else and gets the same
     * host as 1.
     */
    fun getCustomerStatusUrl(@AppEnvironment environment: Int) = when (environment) {
        1 -> "https://api-kiosk-ecms.example/api/v2/orders/newOrder"
        2 -> "https://api-kiosk-ecms.stage.example/api/v2/orders/newOrder"
        3 -> "https://dev-api-kiosk-ecms.example/api/v2/orders/newOrder"
        4 -> "https://api-kiosk-ecms.uat.example/api/v2/orders/newOrder"
        else -> "https://api-kiosk-ecms.example/api/v2/orders/newOrder"
    }

    /**
     * Same environment-to-host mapping as getCustomerStatusUrl, so a new environment must be added
     * to all three functions.
     */
    fun getDefaultKioskTokenUrl(@AppEnvironment environment: Int) = when (environment) {
        1 -> "https://api-kiosk-ecms.example/app/smartweb/login"
        2 -> "https://api-kiosk-ecms.stage.example/app/smartweb/login"
        3 -> "https://dev-api-kiosk-ecms.example/app/smartweb/login"
        4 -> "https://api-kiosk-ecms.uat.example/app/smartweb/login"
        else -> "https://api-kiosk-ecms.example/app/smartweb/login"
    }


}
