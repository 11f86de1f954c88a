/*
 * Maps numeric bank codes to display labels, and getBankCode reports External for setups that are
 * not embedded, before it looks at the code.
 */
package com.zenmetec.paymentmanager.constant

object PaymentConstant {
    const val BANK_BCA = 0
    const val BANK_BCA_DEMO_1 = 1
    const val BANK_BCA_DEMO_2 = 2
    const val BANK_BCA_DEMO_3 = 3
    const val BANK_DUMMY_VISA = 4
    const val BANK_BRUNEI = 5
    const val BANK_NETS = 6
    const val BANK_NETS_UOB = 7
    const val BANK_MAYBANK = 8
    const val BANK_NETS_PRIME_2 = 9
    const val BANK_BCA_USB = 10
    const val BANK_BCA_USB_DEMO_1 = 11
    const val BANK_BCA_USB_DEMO_2 = 12
    const val BANK_BCA_USB_DEMO_3 = 13
    const val BANK_MAYBANK_TCP = 14

    fun getBankCode(code: Int, isEmbedded: Boolean) : String {
        // The embedded flag decides first, so with isEmbedded false even code 0 returns External.
        if (!isEmbedded) return "External"

        // Three demo codes share one label, and codes without a branch, such as BANK_NETS_UOB (7)
        // or BANK_MAYBANK_TCP (14), return UNKNOWN.
        return when (code) {
            BANK_BCA -> "BCA"
            BANK_BCA_DEMO_1 -> "BCA DEMO"
            BANK_BCA_DEMO_2 -> "BCA DEMO"
            BANK_BCA_DEMO_3 -> "BCA DEMO"
            BANK_DUMMY_VISA -> "DUMMY VISA"
            BANK_BRUNEI -> "BIBD"
            BANK_NETS -> "NETS ECR3"
            BANK_NETS_PRIME_2 -> "NETS ECR2 PRIME 2"
            BANK_MAYBANK -> "Maybank"
            BANK_BCA_USB -> "BCA USB"
            else -> "UNKNOWN"
        }
    }
}
