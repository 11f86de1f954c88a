package com.zenmetec.promotion.domain.util

import com.zenmetec.core.constant.settingconstants.AppEnvironment

object PromotionUtil {
    /**
     * PROD and SANDBOX, plus any unknown environment, share one host; only STAGGING, DEVELOPMENT
     * and UAT differ. The promo code is inserted unescaped into the path.
     */
    fun getDefaultPromotionVoucherUrl(@AppEnvironment environment: Int, promoCode: String) =
            when (environment) {
                AppEnvironment.PROD -> "https://promotion-service.example/api/v1/kioskapi/vouchers/$promoCode/voucher"
                AppEnvironment.STAGGING -> "https://promotion-service.stage.example/api/v1/kioskapi/vouchers/$promoCode/voucher"
                AppEnvironment.DEVELOPMENT -> "https://dev-promotion-service.example/api/v1/kioskapi/vouchers/$promoCode/voucher"
                AppEnvironment.UAT -> "https://promotion-service.uat.example/api/v1/kioskapi/vouchers/$promoCode/voucher"
                AppEnvironment.SANDBOX -> "https://promotion-service.example/api/v1/kioskapi/vouchers/$promoCode/voucher"
                else -> "https://promotion-service.example/api/v1/kioskapi/vouchers/$promoCode/voucher"
            }

    /**
     * Unlike the voucher URL there is no separate SANDBOX branch; it falls into else and gets the
     * same host as PROD.
     */
    fun getCustomerStatusUrl(@AppEnvironment environment: Int) = when (environment) {
        AppEnvironment.PROD -> "https://api-kiosk-ecms.example/api/v2/orders/newOrder"
        AppEnvironment.STAGGING -> "https://api-kiosk-ecms.stage.example/api/v2/orders/newOrder"
        AppEnvironment.DEVELOPMENT -> "https://dev-api-kiosk-ecms.example/api/v2/orders/newOrder"
        AppEnvironment.UAT -> "https://api-kiosk-ecms.uat.example/api/v2/orders/newOrder"
        else -> "https://api-kiosk-ecms.example/api/v2/orders/newOrder"
    }

    /**
     * Same environment-to-host mapping as getCustomerStatusUrl, so a new environment must be added
     * to all three functions.
     */
    fun getDefaultKioskTokenUrl(@AppEnvironment environment: Int) = when (environment) {
        AppEnvironment.PROD -> "https://api-kiosk-ecms.example/app/smartweb/login"
        AppEnvironment.STAGGING -> "https://api-kiosk-ecms.stage.example/app/smartweb/login"
        AppEnvironment.DEVELOPMENT -> "https://dev-api-kiosk-ecms.example/app/smartweb/login"
        AppEnvironment.UAT -> "https://api-kiosk-ecms.uat.example/app/smartweb/login"
        else -> "https://api-kiosk-ecms.example/app/smartweb/login"
    }


}
