package com.zenmetec.firestoreintegrator.model

import com.google.firebase.firestore.PropertyName

/**
 * A terminal's app config document (ts_master_data/<merchant>/ts_app_config/<terminal>). Each
 * property is stored under the field name the integrators write (AppConfigKey); a field the
 * document does not carry stays null, and readers then keep their stored setting.
 */
data class AppConfig(
    @get:PropertyName("is_online")
    @set:PropertyName("is_online")
    var isOnline: Boolean = false,
    @get:PropertyName("is_rum_enable")
    @set:PropertyName("is_rum_enable")
    var isRumEnable: Boolean = false,
    @get:PropertyName("app_update_mode")
    @set:PropertyName("app_update_mode")
    var appUpdateMode: Int = 0,
    @get:PropertyName("app_update_reason")
    @set:PropertyName("app_update_reason")
    var appUpdateReason: String = "",
    @get:PropertyName("enabled_emenu_legacy_mode")
    @set:PropertyName("enabled_emenu_legacy_mode")
    var emenuLegacyMode: Boolean? = null,
    @get:PropertyName("hide_emenu_membership")
    @set:PropertyName("hide_emenu_membership")
    var hideEmenuMembership: Boolean? = null,
    @get:PropertyName("hide_emenu_feedback")
    @set:PropertyName("hide_emenu_feedback")
    var hideEmenuFeedback: Boolean? = null,
    @get:PropertyName("hide_emenu_menushare")
    @set:PropertyName("hide_emenu_menushare")
    var hideEmenuMenushare: Boolean? = null,
    @get:PropertyName("hide_emenu_callservice")
    @set:PropertyName("hide_emenu_callservice")
    var hideEmenuCallService: Boolean? = null,
    @get:PropertyName("hide_emenu_viewbill")
    @set:PropertyName("hide_emenu_viewbill")
    var hideEmenuViewBill: Boolean? = null,
    @get:PropertyName("timeout_session")
    @set:PropertyName("timeout_session")
    var timeoutSession: Int? = null,
    @get:PropertyName("wait_before_start_over")
    @set:PropertyName("wait_before_start_over")
    var waitBeforeStartOver: Int? = null,
    @get:PropertyName("membership_url")
    @set:PropertyName("membership_url")
    var membershipWebUrl: String? = null,
    @get:PropertyName("cloud_payment_mode")
    @set:PropertyName("cloud_payment_mode")
    var cloudPaymentMode: Boolean? = null,
    @get:PropertyName("app_mode")
    @set:PropertyName("app_mode")
    var appMode: String? = null,
    @get:PropertyName("local_server_url")
    @set:PropertyName("local_server_url")
    var localServerUrl: String? = null,
    @get:PropertyName("kiosk_service_url")
    @set:PropertyName("kiosk_service_url")
    var kioskServiceUrl: String? = null,
    @get:PropertyName("printer_console_integration")
    @set:PropertyName("printer_console_integration")
    var printerConsoleIntegration: Boolean? = null,
    @get:PropertyName("food_court")
    @set:PropertyName("food_court")
    var foodCourt: Boolean? = null,
    @get:PropertyName("refresh_interval")
    @set:PropertyName("refresh_interval")
    var refreshInterval: Int? = null,
    @get:PropertyName("default_order_type_id")
    @set:PropertyName("default_order_type_id")
    var defaultOrderTypeId: Boolean? = null,
    @get:PropertyName("country_id")
    @set:PropertyName("country_id")
    var countryId: String? = null,
    @get:PropertyName("recommendation_mode")
    @set:PropertyName("recommendation_mode")
    var recommendationMode: String? = null,
    @get:PropertyName("recommendation_cap")
    @set:PropertyName("recommendation_cap")
    var recommendationCap: Int? = null,
    @get:PropertyName("dining_options")
    @set:PropertyName("dining_options")
    var diningOptions: Int? = null,
    @get:PropertyName("take_away_charge_id")
    @set:PropertyName("take_away_charge_id")
    var takeAwayChargeId: String? = null,
    @get:PropertyName("take_away_item_hide")
    @set:PropertyName("take_away_item_hide")
    var hideTakeAwayItem: Boolean? = null,
    @get:PropertyName("take_away_charge_multiplier")
    @set:PropertyName("take_away_charge_multiplier")
    var takeAwayChargeMultiplier: Double? = null,
    @get:PropertyName("plastic_bag_id")
    @set:PropertyName("plastic_bag_id")
    var plasticBagId: String? = null,
    @get:PropertyName("buzzer_number_option")
    @set:PropertyName("buzzer_number_option")
    var buzzerNumberOption: Int? = null,
    @get:PropertyName("ask_customer_name")
    @set:PropertyName("ask_customer_name")
    var askCustomerName: Boolean? = null,
    @get:PropertyName("manual_promo_entry")
    @set:PropertyName("manual_promo_entry")
    var manualPromoEntry: Boolean? = null,
    @get:PropertyName("send_analytics_data")
    @set:PropertyName("send_analytics_data")
    var sendAnalyticsData: Boolean? = null,
    @get:PropertyName("enable_masterdata_log")
    @set:PropertyName("enable_masterdata_log")
    var enabledMasterDataLog: Boolean? = null,
    @get:PropertyName("enable_ai_mode")
    @set:PropertyName("enable_ai_mode")
    var enabledAi: Boolean? = null,
    @get:PropertyName("speed_mode")
    @set:PropertyName("speed_mode")
    var speedMode: Boolean? = null,
    @get:PropertyName("quick_add_mode")
    @set:PropertyName("quick_add_mode")
    var quickAddMode: Boolean? = null,
    @get:PropertyName("skip_login")
    @set:PropertyName("skip_login")
    var skipLogin: Boolean? = null,
    @get:PropertyName("oracle_mode")
    @set:PropertyName("oracle_mode")
    var oracleMode: Boolean? = null,
    @get:PropertyName("oracle_store_id")
    @set:PropertyName("oracle_store_id")
    var oracleStoreId: String? = null,
    @get:PropertyName("kfc_region_code")
    @set:PropertyName("kfc_region_code")
    var kfcRegionCode: String? = null,
    @get:PropertyName("kfc_db_ip_address")
    @set:PropertyName("kfc_db_ip_address")
    var kfcDbIpAddress: String? = null,
    @get:PropertyName("kfc_db_port")
    @set:PropertyName("kfc_db_port")
    var kfcDbPort: String? = null,
    @get:PropertyName("kfc_outlet_code")
    @set:PropertyName("kfc_outlet_code")
    var kfcOutletCode: String? = null,
    @get:PropertyName("kfc_pos_code")
    @set:PropertyName("kfc_pos_code")
    var kfcPosCode: String? = null,
    @get:PropertyName("kfc_day_sequence")
    @set:PropertyName("kfc_day_sequence")
    var kfcDaySeq: Int? = null,
    @get:PropertyName("kfc_bill_number")
    @set:PropertyName("kfc_bill_number")
    var kfcBillNumberSeq: Int? = null,
    @get:PropertyName("kfc_shift_code")
    @set:PropertyName("kfc_shift_code")
    var kfcShiftCode: String? = null,
    @get:PropertyName("kfc_cashier_code")
    @set:PropertyName("kfc_cashier_code")
    var kfcCashierCode: String? = null,
    @get:PropertyName("kfc_transaction_date")
    @set:PropertyName("kfc_transaction_date")
    var kfcTransactionDate: String? = null,
    @get:PropertyName("payment_bank")
    @set:PropertyName("payment_bank")
    var paymentBank: String? = null,
    @get:PropertyName("kiosk_mode")
    @set:PropertyName("kiosk_mode")
    var kioskMode: String? = null,
    @get:PropertyName("payment_manager_ip")
    @set:PropertyName("payment_manager_ip")
    var paymentManagerIp: String? = null,
    @get:PropertyName("payment_manager_port")
    @set:PropertyName("payment_manager_port")
    var paymentManagerPort: String? = null,
    @get:PropertyName("usb_payment_device")
    @set:PropertyName("usb_payment_device")
    var usbPaymentDevice: String? = null,
    @get:PropertyName("payment_manager_timeout")
    @set:PropertyName("payment_manager_timeout")
    var paymentManagerTimeout: Long? = null,
    @get:PropertyName("max_amount_transaction")
    @set:PropertyName("max_amount_transaction")
    var maxAmountTransaction: Long? = null,
    @get:PropertyName("qr_payment_only")
    @set:PropertyName("qr_payment_only")
    var qrPaymentOnly: Boolean? = null,
    @get:PropertyName("qr_demo_mode")
    @set:PropertyName("qr_demo_mode")
    var qrDemoMode: Boolean? = null,
    @get:PropertyName("give_payment_receipt_to_cashier")
    @set:PropertyName("give_payment_receipt_to_cashier")
    var givePaymentReceiptToCashier: Boolean? = null,
    @get:PropertyName("receipt_printer")
    @set:PropertyName("receipt_printer")
    var receiptPrinter: String? = null,
    @get:PropertyName("receipt_printer_connectiontype")
    @set:PropertyName("receipt_printer_connectiontype")
    var receiptPrinterConnectionType: String? = null,
    @get:PropertyName("receipt_printer_target")
    @set:PropertyName("receipt_printer_target")
    var receiptPrintertarget: String? = null,
    @get:PropertyName("kitchen_printer")
    @set:PropertyName("kitchen_printer")
    var kitchenPrinter: String? = null,
    @get:PropertyName("kitchen_printer_connectiontype")
    @set:PropertyName("kitchen_printer_connectiontype")
    var kitchenPrinterConnectionType: String? = null,
    @get:PropertyName("kitchen_printer_target")
    @set:PropertyName("kitchen_printer_target")
    var kitchenPrinterTarget: String? = null,
    @get:PropertyName("is_printerkitchen_sameas_receipt")
    @set:PropertyName("is_printerkitchen_sameas_receipt")
    var isPrinterKitchenSameAsReceipt: Boolean? = null,
    @get:PropertyName("ereceipt")
    @set:PropertyName("ereceipt")
    var ereceipt: Boolean? = null,
    @get:PropertyName("printer_queue_number_label")
    @set:PropertyName("printer_queue_number_label")
    var printerQueueNumberLabel: Boolean? = null,
    @get:PropertyName("receipt_printer_copy_mode")
    @set:PropertyName("receipt_printer_copy_mode")
    var printerReceiptCopyMode: String? = null,
    @get:PropertyName("payment_detail_in_receipt")
    @set:PropertyName("payment_detail_in_receipt")
    var paymentDetailInReceipt: Boolean? = null,
    @get:PropertyName("enabled_qr_feedback")
    @set:PropertyName("enabled_qr_feedback")
    var enableQrFeedback: Boolean? = null,
    @get:PropertyName("qr_header_text")
    @set:PropertyName("qr_header_text")
    var qrHeaderText: String? = null,
    @get:PropertyName("qr_body_text")
    @set:PropertyName("qr_body_text")
    var qrBodyText: String? = null,
    @get:PropertyName("qr_footer_text")
    @set:PropertyName("qr_footer_text")
    var qrFooterText: String? = null,
    @get:PropertyName("sn_code")
    @set:PropertyName("sn_code")
    var snCode: String? = null,
    @get:PropertyName("min_code")
    @set:PropertyName("min_code")
    var minCode: String? = null,
    @get:PropertyName("official_receipt")
    @set:PropertyName("official_receipt")
    var officialReceipt: Boolean? = null,
    @get:PropertyName("enable_crm")
    @set:PropertyName("enable_crm")
    var enabledCrm: Boolean? = null,
    @get:PropertyName("redcat_mode")
    @set:PropertyName("redcat_mode")
    var redcatMode: String? = null,
    @get:PropertyName("crm_outlet_id")
    @set:PropertyName("crm_outlet_id")
    var crmOutletId: String? = null,
    @get:PropertyName("qr_scan_for_crm")
    @set:PropertyName("qr_scan_for_crm")
    var qrScanForCRM: Boolean? = null,
    @get:PropertyName("promo_tag_id")
    @set:PropertyName("promo_tag_id")
    var promoTagId: Int? = null,
    @get:PropertyName("restrict_promo_qty")
    @set:PropertyName("restrict_promo_qty")
    var restrictedPromoQty: Boolean? = null,
    @get:PropertyName("enable_cashback")
    @set:PropertyName("enable_cashback")
    var enableCashback: Boolean? = null,
    @get:PropertyName("cashback_client_secret")
    @set:PropertyName("cashback_client_secret")
    var cashbackClientSecret: String? = null,
    @get:PropertyName("hide_powered_by_zenmetec_image")
    @set:PropertyName("hide_powered_by_zenmetec_image")
    var hidePoweredBy: Boolean? = null,
    @get:PropertyName("category_view_mode")
    @set:PropertyName("category_view_mode")
    var categoryViewMode: Int? = null,
    @get:PropertyName("show_restaurant_image_in_homepage")
    @set:PropertyName("show_restaurant_image_in_homepage")
    var showRestoImageInHomepage: Boolean? = null,
    @get:PropertyName("show_skuname_in_customizationpage")
    @set:PropertyName("show_skuname_in_customizationpage")
    var skuNameInCustomization: Boolean? = null,
    @get:PropertyName("show_item_cart_in_reco")
    @set:PropertyName("show_item_cart_in_reco")
    var showItemCartInReco: Boolean? = null,
    @get:PropertyName("card_view_mode")
    @set:PropertyName("card_view_mode")
    var cardViewMode: Boolean? = null,
    @get:PropertyName("hide_popular_search_tags")
    @set:PropertyName("hide_popular_search_tags")
    var hidePopularSearchTag: Boolean? = null,
    @get:PropertyName("hide_confirm_order_text")
    @set:PropertyName("hide_confirm_order_text")
    var hideConfirmOrderText: Boolean? = null,
    @get:PropertyName("show_match_percentage")
    @set:PropertyName("show_match_percentage")
    var showMatchPercentage: Boolean? = null,
    @get:PropertyName("dish_name_caps")
    @set:PropertyName("dish_name_caps")
    var dishNameAllCaps: Boolean? = null,
    @get:PropertyName("override_sku_sequence")
    @set:PropertyName("override_sku_sequence")
    var overrideSkuSequence: Boolean? = null,
    @get:PropertyName("override_item_sequence_by_ai")
    @set:PropertyName("override_item_sequence_by_ai")
    var overrideItemSequenceByAI: Boolean? = null,
    @get:PropertyName("customization_validation")
    @set:PropertyName("customization_validation")
    var hasCustomizationvalidation: Boolean? = null,
    @get:PropertyName("skip_stockout_validation")
    @set:PropertyName("skip_stockout_validation")
    var skipStockOutValidation: Boolean? = null,
    @get:PropertyName("allow_guest_login")
    @set:PropertyName("allow_guest_login")
    var allowGuestLogin: Boolean? = null,
    @get:PropertyName("show_sku_upgrade")
    @set:PropertyName("show_sku_upgrade")
    var showSkuUpgrade: Boolean? = null,
    @get:PropertyName("show_highlighted_sku")
    @set:PropertyName("show_highlighted_sku")
    var showHighlightedSku: Boolean? = null,
    @get:PropertyName("single_row_customization")
    @set:PropertyName("single_row_customization")
    var singleRowCustomization: Boolean? = null,
    @get:PropertyName("multi_row_customization")
    @set:PropertyName("multi_row_customization")
    var multiRowCustomization: Boolean? = null,
    @get:PropertyName("hide_language_search_in_home")
    @set:PropertyName("hide_language_search_in_home")
    var hideLanguageSearchInHome: Boolean? = null,
    @get:PropertyName("two_view_item_recommendation")
    @set:PropertyName("two_view_item_recommendation")
    var twoViewItemRecommendation: Boolean? = null,
    @get:PropertyName("special_request")
    @set:PropertyName("special_request")
    var specialRequest: Boolean? = null,
    @get:PropertyName("confirm_sku_change")
    @set:PropertyName("confirm_sku_change")
    var confirmSkuChange: Boolean? = null
)
