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

    /**
     * Non-embedded setups always return "External", whatever the code.
     */
    fun getBankCode(code: Int, isEmbedded: Boolean) : String {
        if (!isEmbedded) return "External"

        // Codes 1 to 3 share one label. Codes 7 and 11 to 14 have no branch and fall through to
        // "UNKNOWN".
        return when (code) {
            0 -> "BCA"
            1 -> "BCA DEMO"
            2 -> "BCA DEMO"
            3 -> "BCA DEMO"
            4 -> "DUMMY VISA"
            5 -> "BIBD"
            6 -> "NETS ECR3"
            9 -> "NETS ECR2 PRIME 2"
            8 -> "Maybank"
            10 -> "BCA USB"
            else -> "UNKNOWN"
        }
    }
}
