/*
 * Holds compile-time constants for a framed byte exchange with an OCBC payment terminal. These
 * cover the framing bytes, command bytes, fixed character offsets of fields in transaction and
 * settlement responses, and the code and message strings for those fields. Each group is an
 * annotation class with no parameters, used only as a namespace, and its constants sit in a
 * companion object, so callers write paths such as OCBCUtil.Command.SETTLEMENT. Nothing here holds
 * state or runs logic, but widths agree across groups: the ResponseCode offsets span two positions
 * and the approved code "00" is two characters.
 */
package com.zenmetec.paymentmanager.banks.ocbc

/**
 * Root namespace. STX and ETX are the standard ASCII start-of-text and end-of-text control bytes,
 * whose usual role is to mark where a message frame begins and ends.
 */
annotation class OCBCUtil {
    companion object {
        const val ETX : Byte = 0x03
        const val STX : Byte = 0x02
    }

    /**
     * Command values are Bytes rather than Strings. The sale-type codes run 0x30 to 0x37, the CUP
     * codes sit at 0x40, 0x44 and 0x45, and the enquiry, settlement and status codes are 0x50 and
     * above.
     */
    annotation class Command {
        companion object {
            const val TRANSACTION_SALE : Byte = 0x30
            const val TRANSACTION_INSTALMENT : Byte = 0x31
            const val TRANSACTION_OFFLINE_SALE : Byte = 0x32
            const val TRANSACTION_PAY_WAVE_SALE : Byte = 0x33
            const val TRANSACTION_VOID : Byte = 0x34
            const val TRANSACTION_REFUND : Byte = 0x35
            const val TRANSACTION_CARD_VERIFY : Byte = 0x36
            const val TRANSACTION_TIP_ADJUST : Byte = 0x37
            const val TRANSACTION_CUP_SALE : Byte = 0x40
            const val TRANSACTION_CUP_VOID : Byte = 0x44
            const val TRANSACTION_CUP_REFUND : Byte = 0x45
            const val CARD_ENQUIRY : Byte = 0x50
            const val CARD_ENQUIRY_BEFORE_SALES : Byte = 0x51
            const val SETTLEMENT : Byte = 0x53
            const val STATUS_CHECK : Byte = 0x60
        }
    }

    /**
     * Character offsets into a transaction response. Each END_INDEX equals the next field's
     * START_INDEX, so when read as half-open ranges in the style of String.substring(start, end),
     * the fields tile positions 3 through 196 with no gaps or overlaps. A field's width is
     * END_INDEX minus START_INDEX, and moving one boundary means shifting every pair after it.
     */
    annotation class TransactionResponseProcessor {
        annotation class SenderIndicator {
            companion object {
                /**
                 * One position wide, from 3 to 4.
                 */
                const val START_INDEX = 3
                const val END_INDEX = 4
            }
        }

        annotation class TransactionType {
            companion object {
                const val START_INDEX = 4
                const val END_INDEX = 5
            }
        }

        /**
         * Three positions wide (5 to 8), the same length as StringValue.MESSAGE_VERSION, "V18".
         */
        annotation class MessageVersion {
            companion object {
                const val START_INDEX = 5
                const val END_INDEX = 8
            }
        }

        /**
         * Twenty positions wide: 28 minus 8.
         */
        annotation class EcrReferenceNo {
            companion object {
                const val START_INDEX = 8
                const val END_INDEX = 28
            }
        }

        /**
         * Twelve positions wide (28 to 40); RedemptionAmount and NetAmount near the end use the
         * same width.
         */
        annotation class Amount {
            companion object {
                const val START_INDEX = 28
                const val END_INDEX = 40
            }
        }

        /**
         * Two positions wide, matching the two-character top-level ResponseCode.APPROVED value
         * "00".
         */
        annotation class ResponseCode {
            companion object {
                const val START_INDEX = 40
                const val END_INDEX = 42
            }
        }

        annotation class MerchantId {
            companion object {
                const val START_INDEX = 42
                const val END_INDEX = 57
            }
        }

        annotation class TerminalId {
            companion object {
                const val START_INDEX = 57
                const val END_INDEX = 65
            }
        }

        annotation class Pan {
            companion object {
                const val START_INDEX = 65
                const val END_INDEX = 85
            }
        }

        annotation class CardExp {
            companion object {
                const val START_INDEX = 85
                const val END_INDEX = 89
            }
        }

        annotation class ApprovalCode {
            companion object {
                const val START_INDEX = 89
                const val END_INDEX = 95
            }
        }

        annotation class CardLabel {
            companion object {
                const val START_INDEX = 95
                const val END_INDEX = 105
            }
        }

        annotation class RRN {
            companion object {
                const val START_INDEX = 105
                const val END_INDEX = 117
            }
        }

        annotation class DateTime {
            companion object {
                const val START_INDEX = 117
                const val END_INDEX = 129
            }
        }

        annotation class BatchNumber {
            companion object {
                const val START_INDEX = 129
                const val END_INDEX = 135
            }
        }

        /**
         * Two positions wide, the same length as each CardType.Code constant.
         */
        annotation class CardType {
            companion object {
                const val START_INDEX = 135
                const val END_INDEX = 137
            }
        }

        /**
         * The widest field at 27 positions, 164 minus 137.
         */
        annotation class PersonName {
            companion object {
                const val START_INDEX = 137
                const val END_INDEX = 164
            }
        }

        /**
         * A single position, matching the one-character SignatureRequiredCode values.
         */
        annotation class SignatureRequired {
            companion object {
                const val START_INDEX = 164
                const val END_INDEX = 165
            }
        }

        annotation class EntryMode {
            companion object {
                const val START_INDEX = 165
                const val END_INDEX = 167
            }
        }


        annotation class TerminalRefNumber {
            companion object {
                const val START_INDEX = 167
                const val END_INDEX = 173
            }
        }

        annotation class RedemptionAmount {
            companion object {
                const val START_INDEX = 173
                const val END_INDEX = 185
            }
        }

        /**
         * Ends at 197, the highest offset in this layout, so a half-open slice for this field
         * needs a response of at least 197 characters.
         */
        annotation class NetAmount {
            companion object {
                const val START_INDEX = 185
                const val END_INDEX = 197
            }
        }


    }

    /**
     * Offsets for a settlement response, chained the same way: DateTime 14 positions, PosId 6,
     * HostNumber 3 and Reserved 9, ending at 40. Positions 8 to 40 are the same span the
     * transaction layout gives to EcrReferenceNo and Amount, so the layout matching the response
     * must be chosen before slicing.
     */
    annotation class SettlementResponseProcessor {

        /**
         * Fourteen positions wide, unlike the twelve-position transaction DateTime at 117 to 129.
         * The two classes share a simple name but are separate constants.
         */
        annotation class DateTime {
            companion object {
                const val START_INDEX = 8
                const val END_INDEX = 22
            }
        }

        annotation class PosId {
            companion object {
                const val START_INDEX = 22
                const val END_INDEX = 28
            }
        }

        annotation class HostNumber {
            companion object {
                const val START_INDEX = 28
                const val END_INDEX = 31
            }
        }

        annotation class Reserved {
            companion object {
                const val START_INDEX = 31
                const val END_INDEX = 40
            }
        }

    }

    /**
     * PC is typed as a Byte, like the Command values, not as a String like the codes below.
     */
    annotation class SenderIndicator {
        companion object {
            const val PC : Byte = 0x50
        }
    }

    /**
     * MESSAGE_VERSION has the three-character width of the MessageVersion offset pair.
     */
    annotation class StringValue {
        companion object {
            const val MESSAGE_VERSION = "V18"
        }
    }

    /**
     * This ResponseCode holds values, while TransactionResponseProcessor.ResponseCode holds
     * offsets. Both share the simple name, so imports must pick the right one.
     */
    annotation class ResponseCode {
        companion object {
            const val APPROVED = "00"
        }
    }

    /**
     * Code holds six two-letter values and Name holds seven names. The lists differ in length, so
     * they are not paired one-to-one by position.
     */
    annotation class CardType {
        annotation class Code {
            companion object {
                const val AM = "AM"
                const val DB = "DB"
                const val DI = "DI"
                const val JC = "JC"
                const val MC = "MC"
                const val VI = "VI"
            }
        }

        annotation class Name {
            companion object {
                const val AMEX = "AMEX"
                const val CRCARD = "CRCARD"
                const val CUP = "CUP"
                const val DINERS = "DINERS"
                const val JCB = "JCB"
                const val MASTERCARD = "MASTERCARD"
                const val VISA = "VISA"
            }
        }
    }

    /**
     * REQUIRED and NOT_REQUIRED are the strings "1" and "0", not numbers, so they compare against
     * a one-character string rather than a parsed Int.
     */
    annotation class SignatureRequiredCode {
        companion object {
            const val REQUIRED = "1"
            const val NOT_REQUIRED = "0"
        }
    }

    /**
     * A display word, separate from the two-character response code "00" in ResponseCode.APPROVED.
     */
    annotation class SuccessTransaction {
        companion object {
            const val APPROVED = "APPROVED"
        }
    }

    /**
     * Code lists nineteen two-letter codes and Messages twenty texts. Nothing here links a code to
     * a message, so any pairing has to be made by the caller.
     */
    annotation class ErrorTransaction {

        annotation class Code {
            companion object {
                const val AL = "AL"
                const val CA = "CA"
                const val CF = "CF"
                const val DU = "DU"
                const val EC = "EC"
                const val ER = "ER"
                const val FE = "FE"
                const val IC = "IC"
                const val IN = "IN"
                const val IR = "IR"
                const val NA = "NA"
                const val NF = "NF"
                const val NS = "NS"
                const val NU = "NU"
                const val TA = "TA"
                const val TO = "TO"
                const val UC = "UC"
                const val VD = "VD"
                const val VN = "VN"
            }
        }

        annotation class Messages {
            companion object {
                const val AMOUNT_EXCEED_LIMIT = "Amount exceed limit"
                const val CASH_ONLY = "Cash Only"
                const val CHIP_CARD_SWIPED = "Chip card is swiped"
                const val COMMUNICATION_FAILS = "Communication Fails"
                const val DUPLICATE_REF_NO = "Duplicate Reference Number"
                const val EXPIRED_CARD = "Expired Card"
                const val FORMAT_ERROR = "Format Error"
                const val INVALID_CARD = "Invalid Card"
                const val INVALID_RESPONSE = "Invalid Response"
                const val NOT_AVAILABLE = "Not Available"
                const val RECORD_NOT_FOUND = "Record Not Found"
                const val TIMEOUT = "Timeout"
                const val TRANSACTION_ABORTED = "Transaction Aborted"
                const val TRANSACTION_IS_NOT_ALLOWED = "Transaction is not allowed"
                const val UNABLE_VOID = "Unable to Void"
                const val ALREADY_VOIDED = "Unable to Void/already Voided"
                const val UNSUPPORTED_CARD = "Unsupported Card"
                const val GENERAL_ERROR = "General Error"
                const val EMPTY_BATCH = "Empty Batch"
                const val UNKNOWN = "Unknown Error"
            }
        }
    }

    /**
     * Interim status codes W1 to W4. Each is paired by name with a Message constant whose text
     * repeats the comment above it.
     */
    annotation class OnGoingTransactionStatus {
        annotation class Code {
            companion object {
                // Waiting for manual input such as card swipe/insert, entry of certain Input, etc.
                const val W1 = "W1"

                // Card has been swiped/inserted, all manual input is done. Now terminal is establishing connection to host.
                const val W2 = "W2"

                // Connection to host is established. Terminal is now waiting for host response.
                const val W3 = "W3"

                // Waiting for signature (when signature pad is used).
                const val W4 = "W4"
            }
        }

        annotation class Message {
            companion object {
                // Waiting for manual input such as card swipe/insert, entry of certain Input, etc.
                const val W1 = "Waiting for manual input such as card swipe/insert, entry of certain Input, etc."

                // Card has been swiped/inserted, all manual input is done. Now terminal is establishing connection to host.
                const val W2 = "Card has been swiped/inserted, all manual input is done. Now terminal is establishing connection to host."

                // Connection to host is established. Terminal is now waiting for host response.
                const val W3 = "Connection to host is established. Terminal is now waiting for host response."

                // Waiting for signature (when signature pad is used).
                const val W4 = "Waiting for signature (when signature pad is used)."
            }
        }

    }

    /**
     * Acquirer name string for this bank, "OCBC".
     */
    annotation class AcquirerBank {
        companion object {
            const val OCBC = "OCBC"
        }
    }
}
