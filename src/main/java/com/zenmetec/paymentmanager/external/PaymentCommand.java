/*
 * Carries one request to the external payment manager. getCommand serialises it as a JSON object,
 * with the fields always written under the same keys, and ends it with a newline.
 */
package com.zenmetec.paymentmanager.external;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One request to the external payment manager: a JSON object on a single line, the way its replies
 * come back. command is "transaction", "settlement", "logon", "tms" or "lasttransaction"; ID carries
 * the session, which the reply to a transaction echoes.
 */
public class PaymentCommand {
    private final String merchantKey;
    private final String terminalId;
    private final String orderNo;
    private final double amount;
    private final String paymentType;
    private final String session;
    private final String acquirerBank;
    private final String commandType;

    public PaymentCommand(String merchantKey, String terminalId, String orderNo, double amount,
                          String paymentType, String session, String acquirerBank, String commandType) {
        this.merchantKey = merchantKey;
        this.terminalId = terminalId;
        this.orderNo = orderNo;
        this.amount = amount;
        this.paymentType = paymentType;
        this.session = session;
        this.acquirerBank = acquirerBank;
        this.commandType = commandType;
    }

    public String getCommand() {
        try {
            JSONObject json = new JSONObject();
            json.put("Command", commandType);
            json.put("MerchantKey", merchantKey);
            json.put("TerminalID", terminalId);
            json.put("OrderNo", orderNo);
            // Written as a JSON number; with org.json, NaN or an infinite amount makes put throw a
            // JSONException.
            json.put("Amount", amount);
            json.put("PaymentType", paymentType);
            // In org.json, putting a null value removes the key, so any null string field is left
            // out of the line.
            json.put("ID", session);
            json.put("AcquirerBank", acquirerBank);
            // The trailing newline marks where the request ends on the line-based channel.
            return json.toString() + "\n";
        } catch (JSONException e) {
            // Turns the checked exception into an unchecked one, so callers need no try block.
            throw new IllegalStateException(e);
        }
    }
}
