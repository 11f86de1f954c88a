/*
 * Body for getKioskToken, with a key and a secret that both have defaults.
 */
package com.zenmetec.promotion.data.source.remote.request

data class KioskTokenRequest(
    val key: String = "YOUR_KIOSK_KEY",
    val secret: String = "YOUR_KIOSK_SECRET"
)
