/*
 * Holds the customer update endpoint for each server environment, in two families: CMS and ECMS.
 * getUrl takes the app environment to pick the server, and isEnterpriseMerchant to pick the
 * family. For example, STAGING with true gives ECMS_STAGING.
 */
package com.zenmetec.communication.constant

import com.zenmetec.common.constant.AppEnvironment

enum class CustomerInfoUrl(val url : String) {
    CMS_DEVELOPMENT("https://dev-api-kiosk.vendor.example/rest/customers/update"),
    CMS_STAGING("https://stag-api-kiosk.vendor.example/rest/customers/update"),
    CMS_PRODUCTION("https://api-kiosk.vendor.example/rest/customers/update"),

    ECMS_DEVELOPMENT("https://dev-api-kiosk-ecms.vendor.example/rest/customers/update"),
    ECMS_STAGING("https://stag-api-kiosk-ecms.vendor.example/rest/customers/update"),
    ECMS_PRODUCTION("https://api-kiosk-ecms.vendor.example/rest/customers/update");

    companion object {
        fun getUrl(environment: AppEnvironment, isEnterpriseMerchant : Boolean) : String {
            return when (environment) {
                AppEnvironment.DEVELOPMENT -> if(isEnterpriseMerchant) ECMS_DEVELOPMENT.url else CMS_DEVELOPMENT.url
                AppEnvironment.STAGING -> if(isEnterpriseMerchant) ECMS_STAGING.url else CMS_STAGING.url
                // LOCAL shares the production endpoints. For example, LOCAL with false returns
                // CMS_PRODUCTION.
                AppEnvironment.LOCAL,
                AppEnvironment.PRODUCTION -> if(isEnterpriseMerchant) ECMS_PRODUCTION.url else CMS_PRODUCTION.url
            }
        }
    }
}
