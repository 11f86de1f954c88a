/*
 * Response of getKioskToken; the token itself is nested one level down, in data.token.
 */
package com.zenmetec.promotion.data.source.remote.response

data class KioskTokenResponse (
    val status: Int,
    val message: String,
    val data: KioskTokenData
) {
    data class KioskTokenData(
        val token: String
    )
}
