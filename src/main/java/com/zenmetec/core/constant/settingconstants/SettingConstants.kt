/*
 * Groups the country and payment-device settings as nested enums whose companion functions resolve
 * stored codes to entries and list positions. Countries are located by their declaration position.
 * Each payment device carries its own index, which differs from its position, so each device
 * helper returns either the position or the index. Lookups that miss fall back to the first
 * country, to 0, or to NO_DEVICE.
 */
package com.zenmetec.core.constant.settingconstants

import com.zenmetec.core.constant.AppConnectionType

object SettingConstants {
    enum class Country(val displayName:String, val code:String) {
        SINGAPORE("Singapore", "sg"),
        THAILAND("Thailand", "th"),
        MALAYSIA("Malaysia", "my"),
        INDONESIA("Indonesia", "id"),
        AUSTRALIA("Australia", "au"),
        PHILIPINE("Philippine", "ph"),
        BRUNEI("Brunei Darussalam", "bn"),
        NEW_ZEALAND("New Zealand", "nz"),
        UNITED_KINGDOM("United Kingdom", "uk");

        companion object {
            fun getCountries(): List<Country> {
                return Country.values().toList()
            }
            /**
             * An index at or past the end of the nine countries, such as 9, returns SINGAPORE.
             */
            fun getCountryByIndex(index: Int):Country {
                val arrayList = Country.values().toList()
                return if (index >= arrayList.size) arrayList[0] else arrayList[index]
            }
            /**
             * Returns the declaration position, so "my" gives 2; an unknown code also gives 0, the
             * same as "sg".
             */
            fun getIndexByCountryCode(code: String): Int {
                val arrayList = Country.values().toList()
                arrayList.forEachIndexed { index, country ->
                    if (country.code == code){
                        return index
                    }
                }
                return 0
            }
        }
    }
    /**
     * index is a fixed number per device, not its declaration position: TYRO has -2 but sits at
     * position 1, and the numbers skip 1 to 3 and 7.
     */
    enum class PaymentDevice(val index:Int, val displayName:String, val code:String, val connectionType:AppConnectionType){
        NO_DEVICE(-3, "No Device (Queue Mode)", "na", AppConnectionType.NONE),
        TYRO(-2, "TYRO Payment", "tyro", AppConnectionType.NONE),
        EXTERNAL(-1, "External Payment", "ext", AppConnectionType.TCP),
        BCA(0,"Bank Central Asia (BCA)","bca", AppConnectionType.TCP),
        DEMO(4,"Demo Payment Offline (VISA)","demo", AppConnectionType.TCP),
        BRUNEI(5,"Bank Islam Brunei Darussalam (BIBD)","bibd", AppConnectionType.USB),
        NETS_ECR3(6, "NETS ECR3", "nets_ecr3", AppConnectionType.TCP),
        MAYBANK_ECR2(8,"Maybank ECR2","mybnk_ecr2", AppConnectionType.USB),
        NETS_PRIME2(9,"NETS ECR2 PRIME 2","nets_prime2", AppConnectionType.TCP),
        BCA_USB(10, "BCA USB","bca_usb", AppConnectionType.USB);

        companion object{
            fun getPaymentDevices():List<PaymentDevice>{
                return values().toList()
            }
            /**
             * Matches against each device's own index field, so 4 returns DEMO and an unmatched
             * value such as 1 returns NO_DEVICE.
             */
            fun getPaymentDeviceByIndex(index: Int):PaymentDevice{
                values().forEach {
                    if (index == it.index){
                        return it
                    }
                }
                return NO_DEVICE
            }
            /**
             * Returns the device's own index, so "nets_ecr3" gives 6; a miss gives 0, which is
             * also BCA's index.
             */
            fun getIndexByPaymentDeviceCode(code: String): Int{
                values().forEach {
                    if (it.code == code){
                        return it.index
                    }
                }
                return 0
            }
            // Returns the position in the device list, not the device's own index
            fun getSelectedPaymentIndexByCode(code: String): Int{
                val arrayList = values().toList()
                arrayList.forEachIndexed { index, paymentDevice ->
                    if (paymentDevice.code == code){
                        return index
                    }
                }
                // A miss returns 0, the position of NO_DEVICE, so "bca" gives 3 but an unknown
                // code lands on the first entry.
                return 0
            }

            fun getSelectedPaymentDeviceByCode(code: String): PaymentDevice{
                values().forEach {
                    if (it.code == code){
                        return it
                    }
                }
                return NO_DEVICE
            }

            /**
             * A code counts as embedded unless it is one of three excluded codes, so a code that
             * matches no device also counts as embedded.
             */
            fun isEmbeddedPayment(paymentDeviceCode:String): Boolean{
                val isEmbeddedPayment = (paymentDeviceCode != NO_DEVICE.code &&
                        paymentDeviceCode != EXTERNAL.code &&
                        paymentDeviceCode != TYRO.code)
                return isEmbeddedPayment
            }

            fun isPaymentExternal(paymentDeviceCode:String): Boolean{
                return paymentDeviceCode == EXTERNAL.code
            }
        }
    }
}
