/*
 * Holds the email API base URL for each server environment. getUrl chooses one from the app
 * environment.
 */
package com.zenmetec.communication.constant

import com.zenmetec.common.constant.AppEnvironment

enum class CommunicationServiceUrl(val url: String) {
    DEVELOPMENT("https://dev-communication-service.vendor.example/api/v1/email/"),
    STAGING("https://stag-communication-service.vendor.example/api/v1/email/"),
    PRODUCTION("https://communication-service.vendor.example/api/v1/email/");

    companion object {
        fun getUrl(environment: AppEnvironment) : String {
            return when(environment) {
                AppEnvironment.DEVELOPMENT -> {
                    DEVELOPMENT.url
                }
                AppEnvironment.STAGING -> {
                    STAGING.url
                }
                // No separate local server exists here, so LOCAL resolves to the production URL,
                // just as PRODUCTION does.
                AppEnvironment.LOCAL,
                AppEnvironment.PRODUCTION -> {
                    PRODUCTION.url
                }
            }
        }
    }
}
