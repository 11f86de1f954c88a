/*
 * Maps the app's stored country id onto the printer library's Country enum by position; getOrElse
 * also sends negative ids, such as -1, to SINGAPORE.
 */
package com.zenmetec.core.util.printer

import com.zenmetec.printer.core.constant.Country

object AppPrinterUtil {

    /**
     * The app's country ids (0 Singapore, 1 Thailand, 2 Malaysia, 3 Indonesia, 4 Australia,
     * 5 Philippines, 6 Brunei, 7 New Zealand, 8 United Kingdom) follow the order of Country; an
     * unknown id is Singapore.
     */
    fun translateCountry(countryId: Int): Country =
        Country.values().getOrElse(countryId) { Country.SINGAPORE }
}
