/*
 * Models a JSON reply as a tree of immutable data classes that Gson fills in: an outer envelope
 * with status fields, a flat Data block of transaction summary values, and, under Data.response, a
 * nested SaleToPOIResponse holding a MessageHeader and a PaymentResponse. Gson matches each JSON
 * key to the property carrying that @SerializedName, so Kotlin names differ from the wire keys
 * only in case. Every property is nullable and defaults to null, so a key missing from the JSON
 * leaves its property null. Readers reach deep values through a null-safe chain, for example
 * data?.response?.saleToPOIResponse?.paymentResponse?.paymentResult?.amountsResp?.authorizedAmount.
 */
package com.zenmetec.commons.data.model.entity.adyen

import com.google.gson.annotations.SerializedName

/**
 * Because all constructor parameters have defaults, Kotlin also emits a no-argument constructor,
 * so AdyenEntity() is an instance with every field null. The top-level result is a Boolean, unlike
 * the String Result inside PaymentResponse.Response.
 */
data class AdyenEntity(
    @SerializedName("data")
    val `data`: Data? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("nextCommand")
    val nextCommand: String? = null,
    @SerializedName("response_code")
    val responseCode: String? = null,
    @SerializedName("response_msg")
    val responseMsg: String? = null,
    @SerializedName("result")
    val result: Boolean? = null
) {
    /**
     * Holds the flat summary fields next to the nested response tree. Values such as MerchantId
     * and TerminalID may repeat what appears deeper in the tree, but nothing here keeps the two in
     * sync. A JSON number with a fraction in surcharge fails Gson parsing, because the field is an
     * Int.
     */
    data class Data(
        @SerializedName("AuthCode")
        val authCode: String? = null,
        @SerializedName("BankDateTime")
        val bankDateTime: String? = null,
        @SerializedName("CardPAN")
        val cardPAN: String? = null,
        @SerializedName("CardType")
        val cardType: String? = null,
        @SerializedName("ID")
        val iD: String? = null,
        @SerializedName("MerchantId")
        val merchantId: String? = null,
        @SerializedName("Receipt")
        val receipt: String? = null,
        @SerializedName("response")
        val response: Response? = null,
        @SerializedName("result")
        val result: Boolean? = null,
        @SerializedName("STAN")
        val sTAN: String? = null,
        @SerializedName("status")
        val status: String? = null,
        @SerializedName("surcharge")
        val surcharge: Int? = null,
        @SerializedName("TerminalID")
        val terminalID: String? = null,
        @SerializedName("TxnRef")
        val txnRef: String? = null
    ) {
        /**
         * This Response is Data.Response, which only wraps SaleToPOIResponse. It is a different
         * class from PaymentResponse.Response, which has the same simple name. Outside this file,
         * the two are told apart only by their qualified names.
         */
        data class Response(
            @SerializedName("SaleToPOIResponse")
            val saleToPOIResponse: SaleToPOIResponse? = null
        ) {
            /**
             * Pairs routing metadata (MessageHeader) with the payment outcome (PaymentResponse).
             * Either part is null if its key is absent.
             */
            data class SaleToPOIResponse(
                @SerializedName("MessageHeader")
                val messageHeader: MessageHeader? = null,
                @SerializedName("PaymentResponse")
                val paymentResponse: PaymentResponse? = null
            ) {
                /**
                 * Every header value stays a raw String, so Gson does no enum checks. A code that
                 * is not recognized reaches callers unchanged.
                 */
                data class MessageHeader(
                    @SerializedName("MessageCategory")
                    val messageCategory: String? = null,
                    @SerializedName("MessageClass")
                    val messageClass: String? = null,
                    @SerializedName("MessageType")
                    val messageType: String? = null,
                    @SerializedName("POIID")
                    val pOIID: String? = null,
                    @SerializedName("ProtocolVersion")
                    val protocolVersion: String? = null,
                    @SerializedName("SaleID")
                    val saleID: String? = null,
                    @SerializedName("ServiceID")
                    val serviceID: String? = null
                )

                /**
                 * Inside this class, the name Response resolves to the nested
                 * PaymentResponse.Response declared below, not to Data.Response. Its response
                 * field therefore carries the Result and AdditionalResponse strings.
                 * paymentReceipt is a list whose entries can themselves be null when the JSON
                 * array contains null.
                 */
                data class PaymentResponse(
                    @SerializedName("POIData")
                    val pOIData: POIData? = null,
                    @SerializedName("PaymentReceipt")
                    val paymentReceipt: List<PaymentReceipt?>? = null,
                    @SerializedName("PaymentResult")
                    val paymentResult: PaymentResult? = null,
                    @SerializedName("Response")
                    val response: Response? = null,
                    @SerializedName("SaleData")
                    val saleData: SaleData? = null
                ) {
                    /**
                     * Identifies the transaction on the terminal side. Its reconciliation ID is a
                     * String, while its transaction ID is a nested object holding a timestamp and
                     * an ID.
                     */
                    data class POIData(
                        @SerializedName("POIReconciliationID")
                        val pOIReconciliationID: String? = null,
                        @SerializedName("POITransactionID")
                        val pOITransactionID: POITransactionID? = null
                    ) {
                        /**
                         * The shape is the same as AcquirerTransactionID and SaleTransactionID.
                         * These are still three separate classes, so a value of one cannot be
                         * assigned to another.
                         */
                        data class POITransactionID(
                            @SerializedName("TimeStamp")
                            val timeStamp: String? = null,
                            @SerializedName("TransactionID")
                            val transactionID: String? = null
                        )
                    }

                    /**
                     * Each entry is one receipt copy. The copy is distinguished by the
                     * documentQualifier string.
                     */
                    data class PaymentReceipt(
                        @SerializedName("DocumentQualifier")
                        val documentQualifier: String? = null,
                        @SerializedName("OutputContent")
                        val outputContent: OutputContent? = null,
                        @SerializedName("RequiredSignatureFlag")
                        val requiredSignatureFlag: Boolean? = null
                    ) {
                        /**
                         * outputText is ordered as it appears in the JSON. Entries can be null, so
                         * rebuilding a receipt means skipping or handling null lines.
                         */
                        data class OutputContent(
                            @SerializedName("OutputFormat")
                            val outputFormat: String? = null,
                            @SerializedName("OutputText")
                            val outputText: List<OutputText?>? = null
                        ) {
                            /**
                             * One fragment of receipt text. endOfLineFlag says whether a line
                             * break follows it, so consecutive fragments with the flag false or
                             * null belong on the same printed line.
                             */
                            data class OutputText(
                                @SerializedName("CharacterStyle")
                                val characterStyle: String? = null,
                                @SerializedName("EndOfLineFlag")
                                val endOfLineFlag: Boolean? = null,
                                @SerializedName("Text")
                                val text: String? = null
                            )
                        }
                    }

                    /**
                     * Groups the amount, the acquirer details and the card details. onlineFlag is
                     * null, not false, when the key is missing.
                     */
                    data class PaymentResult(
                        @SerializedName("AmountsResp")
                        val amountsResp: AmountsResp? = null,
                        @SerializedName("OnlineFlag")
                        val onlineFlag: Boolean? = null,
                        @SerializedName("PaymentAcquirerData")
                        val paymentAcquirerData: PaymentAcquirerData? = null,
                        @SerializedName("PaymentInstrumentData")
                        val paymentInstrumentData: PaymentInstrumentData? = null
                    ) {
                        /**
                         * authorizedAmount is parsed as a Double, so a value such as 10.5 keeps
                         * its fraction. Currency stays a free-form String.
                         */
                        data class AmountsResp(
                            @SerializedName("AuthorizedAmount")
                            val authorizedAmount: Double? = null,
                            @SerializedName("Currency")
                            val currency: String? = null
                        )

                        /**
                         * approvalCode and merchantID sit at this level. Data also has AuthCode
                         * and MerchantId fields, filled separately from the top-level block.
                         */
                        data class PaymentAcquirerData(
                            @SerializedName("AcquirerPOIID")
                            val acquirerPOIID: String? = null,
                            @SerializedName("AcquirerTransactionID")
                            val acquirerTransactionID: AcquirerTransactionID? = null,
                            @SerializedName("ApprovalCode")
                            val approvalCode: String? = null,
                            @SerializedName("MerchantID")
                            val merchantID: String? = null
                        ) {
                            /**
                             * Both the timestamp and the ID are kept as strings. Any date parsing
                             * is left to the caller.
                             */
                            data class AcquirerTransactionID(
                                @SerializedName("TimeStamp")
                                val timeStamp: String? = null,
                                @SerializedName("TransactionID")
                                val transactionID: String? = null
                            )
                        }

                        /**
                         * paymentInstrumentType is a free-form string, and the card details are
                         * nested in cardData.
                         */
                        data class PaymentInstrumentData(
                            @SerializedName("CardData")
                            val cardData: CardData? = null,
                            @SerializedName("PaymentInstrumentType")
                            val paymentInstrumentType: String? = null
                        ) {
                            /**
                             * entryMode is a list because the JSON key holds an array. Each
                             * element can be null, and an empty array gives an empty list rather
                             * than null.
                             */
                            data class CardData(
                                @SerializedName("EntryMode")
                                val entryMode: List<String?>? = null,
                                @SerializedName("MaskedPan")
                                val maskedPan: String? = null,
                                @SerializedName("PaymentBrand")
                                val paymentBrand: String? = null,
                                @SerializedName("SensitiveCardData")
                                val sensitiveCardData: SensitiveCardData? = null
                            ) {
                                /**
                                 * cardSeqNumb and expiryDate are both kept exactly as they appear
                                 * in the JSON, with no format check.
                                 */
                                data class SensitiveCardData(
                                    @SerializedName("CardSeqNumb")
                                    val cardSeqNumb: String? = null,
                                    @SerializedName("ExpiryDate")
                                    val expiryDate: String? = null
                                )
                            }
                        }
                    }

                    /**
                     * result here is a String, not a Boolean, so a success check compares text.
                     * additionalResponse is a single unparsed string.
                     */
                    data class Response(
                        @SerializedName("AdditionalResponse")
                        val additionalResponse: String? = null,
                        @SerializedName("Result")
                        val result: String? = null
                    )

                    /**
                     * Carries the sale-side transaction reference, nested in saleTransactionID.
                     */
                    data class SaleData(
                        @SerializedName("SaleTransactionID")
                        val saleTransactionID: SaleTransactionID? = null
                    ) {
                        /**
                         * The timestamp and transaction ID come back as plain strings, exactly as
                         * received.
                         */
                        data class SaleTransactionID(
                            @SerializedName("TimeStamp")
                            val timeStamp: String? = null,
                            @SerializedName("TransactionID")
                            val transactionID: String? = null
                        )
                    }
                }
            }
        }
    }
}
