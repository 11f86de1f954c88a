/*
 * Drives a payment terminal through the core's connection, with requests sent as command strings
 * and replies read back one line at a time as JSON. Each supported operation builds a command from
 * PaymentConfig with getPaymentCommand and sends it with sendCommand. It then loops over lines
 * from a cached BufferedReader until one parses, maps that reply into a PaymentResponse, emits it
 * and completes. Unsupported operations emit one unsuccessful response and complete without using
 * the connection. The done flag and the reader are instance state shared by every operation, so
 * operations that overlap would read from the same reader and stop each other's loops.
 */
package com.zenmetec.paymentmanager.external

import com.zenmetec.log.ZenmetecLog
import com.zenmetec.paymentmanager.config.PaymentConfig
import com.zenmetec.paymentmanager.core.PaymentManagerCore
import com.zenmetec.paymentmanager.params.CashLessResponse
import com.zenmetec.paymentmanager.params.PaymentResponse
import io.reactivex.Observable
import java.io.BufferedReader
import java.io.EOFException
import org.json.JSONException
import org.json.JSONObject

/**
 * Relies on the core for paymentConfig, sendCommand, dataInputStream and the logging helpers.
 */
class PaymentManagerExternal(paymentConfig: PaymentConfig, logger: ZenmetecLog) : PaymentManagerCore(paymentConfig, logger) {

  /**
   * The reader the last read loop got from reader(); it is reused for as long as the core's input
   * stream stays the same object.
   */
  private var bufferedReader: BufferedReader? = null

  /**
   * The stream the cached reader was built over; reader() compares it only by reference, so a new
   * stream object always gets a new reader.
   */
  private var readerSource: Any? = null

  /**
   * Shared by every operation; each operation clears it before reading its reply, and
   * closeConnection sets it so a waiting loop stops.
   */
  private var done = false

  /**
   * Reports that cancelling is not supported as a normal unsuccessful value rather than as an
   * error.
   */
  override fun cancelTransaction(): Observable<PaymentResponse> {
    return Observable.create<PaymentResponse> { emitter ->
      emitter.onNext(
        PaymentResponse().apply {
          isSuccessful = false
          message = "Can't cancel transaction!! - Not Supported!"
        }
      )
      emitter.onComplete()
    }
  }

  override fun closeConnection() {
    super.closeConnection()
    // Set after the core has closed, so a read loop that returns from readLine stops on its next
    // check.
    done = true
    bufferedReader?.close()
  }

  override fun doLogon(): Observable<PaymentResponse> {
    return Observable.create<PaymentResponse> { emitter ->
      try {

        // Uses the default amount 0.0 and payment type "CRCARD"; only the command type differs
        // from a sale.
        val command = getPaymentCommand(commandType = "logon", paymentConfig = paymentConfig)
        logHeader("LOGON")
        logJsonRequestAndResponse("LOGON", command, true)

        val commandBytes = command.toByteArray()
        sendCommand("LOGON", commandBytes)

        // Cleared only after the command is sent, because a finished operation or closeConnection
        // may have left it true.
        done = false
        //buffer untuk pass string
        while (!done) {
          // One BufferedReader is kept per input stream, so bytes it buffered past the first line
          // stay available to the next pass.
          bufferedReader = reader()
          // readLine blocks until a full line arrives; end of stream ends the operation with an
          // error.
          val result = bufferedReader?.readLine() ?: throw EOFException("Connection closed before a reply was received")

          // The literal escape text backslash-x-00 and backslash-u-0000 is removed, and so are
          // real NUL characters.
          val data = result?.replace("\\x00", "")?.replace("\\u0000", "")?.replace("\u0000", "")
          // Lines left empty after stripping, such as a line holding only NUL characters, are
          // skipped.
          if (data != null && data.isNotEmpty()) {

            try {
              // A line that is not complete JSON throws JSONException, which the catch below
              // swallows so the loop reads the next line.
              val jsonObject = JSONObject(data)
              logJsonRequestAndResponse("LOGON", data, false)

              // A reply whose "result" is missing or not a boolean also throws JSONException and
              // is skipped like partial JSON, although it has already been logged.
              if (jsonObject.getBoolean("result")) {
                emitter.onNext(
                  PaymentResponse().apply {
                    isSuccessful = true
                    // A true result only means the device took the command; the final outcome is
                    // shown on the device, not returned here.
                    message = "Logon on process. Please check your EDC"
                  }
                )
              } else {
                emitter.onNext(
                  PaymentResponse().apply {
                    isSuccessful = false
                    message = "Logon failed!!"
                  }
                )
              }
              // Stopping the loop before completing keeps it from blocking on another readLine
              // after the subscriber is done.
              done = true
              emitter.onComplete()
            } catch (e: JSONException) {
              // wait next response for JSON
            }
          }
        }

      } catch (ex: Exception) {
        // Any other failure ends the operation, including errors from sendCommand or readLine and
        // the EOFException for end of stream; the error is only signalled if the subscriber is
        // still attached.
        logResponse("LOGON", ex)
        done = true
        if (!emitter.isDisposed) emitter.onError(ex)
      }
    }
  }

  /**
   * Unsupported, so it always answers with an unsuccessful response.
   */
  override fun doResetDevice(): Observable<PaymentResponse> {
    return Observable.create<PaymentResponse> { emitter ->
      emitter.onNext(
        PaymentResponse().apply {
          isSuccessful = false
          message = "Device Reset Failed!! - Not Supported!"
        }
      )
      emitter.onComplete()
    }
  }

  /**
   * Unsupported, so it always answers with an unsuccessful response.
   */
  override fun doResetSequenceNumber(): Observable<PaymentResponse> {
    return Observable.create<PaymentResponse> { emitter ->
      emitter.onNext(
        PaymentResponse().apply {
          isSuccessful = false
          message = "Reset Sequence Failed!! - Not Supported!"
        }
      )
      emitter.onComplete()
    }
  }

  /**
   * Follows the same send-then-read pattern as doLogon with the "settlement" command type.
   */
  override fun doSettlement(): Observable<PaymentResponse> {
    return Observable.create<PaymentResponse> { emitter ->
      try {

        val command = getPaymentCommand(commandType = "settlement", paymentConfig = paymentConfig)
        logHeader("SETTLEMENT")
        logJsonRequestAndResponse("SETTLEMENT", command, true)

        val commandBytes = command.toByteArray()
        sendCommand("SETTLEMENT", commandBytes)

        done = false
        //buffer untuk pass string
        while (!done) {
          bufferedReader = reader()
          val result = bufferedReader?.readLine() ?: throw EOFException("Connection closed before a reply was received")

          val data = result?.replace("\\x00", "")?.replace("\\u0000", "")?.replace("\u0000", "")
          if (data != null && data.isNotEmpty()) {
            try {
              val jsonObject = JSONObject(data)
              logJsonRequestAndResponse("SETTLEMENT", data, false)

              if (jsonObject.getBoolean("result")) {

                emitter.onNext(
                  PaymentResponse().apply {
                    isSuccessful = true
                    message = "Settlement on process. Please check your EDC"
                  }
                )
              } else {
                emitter.onNext(
                  PaymentResponse().apply {
                    isSuccessful = false
                    message = "Check status failed!!"
                  }
                )
              }
              done = true
              emitter.onComplete()
            } catch (e: JSONException) {
              // wait next response for JSON
            }
          }
        }

      } catch (ex: Exception) {
        logResponse("SETTLEMENT", ex)
        done = true
        if (!emitter.isDisposed) emitter.onError(ex)
      }
    }
  }


  /**
   * Follows the same send-then-read pattern as doLogon with the "tms" command type.
   */
  override fun doTMS(): Observable<PaymentResponse> {
    return Observable.create<PaymentResponse> { emitter ->
      try {

        val command = getPaymentCommand(commandType = "tms", paymentConfig = paymentConfig)
        logHeader("TMS")
        logJsonRequestAndResponse("TMS", command, true)

        val commandBytes = command.toByteArray()
        sendCommand("TMS", commandBytes)

        done = false
        //buffer untuk pass string
        while (!done) {
          bufferedReader = reader()
          val result = bufferedReader?.readLine() ?: throw EOFException("Connection closed before a reply was received")

          val data = result?.replace("\\x00", "")?.replace("\\u0000", "")?.replace("\u0000", "")
          if (data != null && data.isNotEmpty()) {
            try {
              val jsonObject = JSONObject(data)
              logJsonRequestAndResponse("TMS", data, false)

              if (jsonObject.getBoolean("result")) {

                emitter.onNext(
                  PaymentResponse().apply {
                    isSuccessful = true
                    message = "TMS on process. Please check your EDC"
                  }
                )
              } else {
                emitter.onNext(
                  PaymentResponse().apply {
                    isSuccessful = false
                    message = "Check status failed!!"
                  }
                )
              }
              done = true
              emitter.onComplete()
            } catch (e: JSONException) {
              // wait next response for JSON
            }
          }
        }

      } catch (ex: Exception) {
        logResponse("TMS", ex)
        done = true
        if (!emitter.isDisposed) emitter.onError(ex)
      }
    }
  }

  /**
   * On the normal path the subscriber gets two values, an "ACK" response and then the outcome.
   * refNo and session are only logged; the outcome is matched against paymentConfig.session.
   */
  override fun doTransaction(
    amount: Double,
    paymentType: String,
    refNo: String,
    session: String
  ): Observable<PaymentResponse> {
    return Observable.create<PaymentResponse> { emitter ->
      try {
        // commandType keeps its default "transaction".
        val command = getPaymentCommand(amount, paymentType, paymentConfig = paymentConfig)
        logHeader("TRANSACTION")
        logTransaction(amount, paymentType, session, refNo)
        logJsonRequestAndResponse("TRANSACTION", command, true)

        // The ACK is emitted before the command is sent, so a send failure follows an ACK with
        // onError.
        emitter.onNext(
          PaymentResponse().apply {
            isSuccessful = true
            message = "ACK"
          }
        )
        // The logged ACK is an empty byte array because no ACK bytes come from the device.
        logResponse("ACK_RESPONSE", byteArrayOf())

        val commandBytes = command.toByteArray()
        sendCommand("TRANSACTION", commandBytes)
      } catch (ex: Exception) {
        logResponse("TRANSACTION", ex)
        done = true
        if (!emitter.isDisposed) emitter.onError(ex)
        // A failure while building or sending returns here, so the read loop never starts.
        return@create
      }

      done = false
      //buffer untuk pass string
      while (!done) {

        // Unlike the other operations, the try sits inside the loop, so a JSONException on one
        // line can be told apart from a failure that must end the operation.
        try {
          bufferedReader = reader()
          val result = bufferedReader?.readLine() ?: throw EOFException("Connection closed before a reply was received")
          val data = result?.replace("\\x00", "")?.replace("\\u0000", "")?.replace("\u0000", "")

          if (!data.isNullOrEmpty()) {
            // Set before parsing; if parsing throws JSONException, the catch clears it again and
            // the next line is read.
            done = true

            val response = JSONObject(data)
            logJsonRequestAndResponse("TRANSACTION", data, false)

            if (response.getBoolean("result")) {

              // The reply's "data" object is parsed with the configured acquirer bank;
              // getJSONObject throws JSONException if it is absent, so the line is treated as
              // incomplete.
              val cashlessResponse =
                CashLessResponse.CREATOR.fromJson(
                  response.getJSONObject("data"),
                  paymentConfig.acquirerBank
                )
              // The match ignores case, so session "ABC123" with id "abc123" succeeds, while any
              // other id gives a failed response with no cashless data.
              val isSuccess = paymentConfig.session.equals(cashlessResponse.id, true)

              val paymentResponse = PaymentResponse()
              paymentResponse.isSuccessful = isSuccess
              if (isSuccess) {
                paymentResponse.cashLessResponse = cashlessResponse
                paymentResponse.message = "Transaction success"
              } else {
                paymentResponse.cashLessResponse = null
                paymentResponse.message = "Transaction failed"
              }
              logPaymentResponse("TRANSACTION", paymentResponse.isSuccessful, paymentResponse.cashLessResponse)
              emitter.onNext(paymentResponse)
            } else {

              // optJSONObject gives null when "data" is missing or is not an object.
              val responseObject = response.optJSONObject("data")
              if (responseObject == null) {
                emitter.onError(Exception("Receiving null from Payment Manager"))
              } else {
                emitter.onNext(
                  PaymentResponse().apply {
                    isSuccessful = false
                    // A missing "status" throws JSONException, which is caught below, so the loop
                    // keeps reading instead of failing.
                    message = responseObject.getString("status")
                  }
                )
              }
            }

            emitter.onComplete()
          }

        } catch (ex: JSONException) {
          // incomplete JSON, keep reading
          done = false
        } catch (ex: Exception) {
          // Non-JSON failures, such as end of stream or a read error, end the loop and return.
          logResponse("TRANSACTION", ex)
          done = true
          if (!emitter.isDisposed) emitter.onError(ex)
          return@create
        }
      }
    }
  }

  override fun getLastTransaction(): Observable<PaymentResponse> {
    // The reply's "result" flag is not read here; whether a "data" object is present decides the
    // response.
    return Observable.create<PaymentResponse> {
      try {
        val command = getPaymentCommand(commandType = "lasttransaction", paymentConfig = paymentConfig)
        logHeader("LAST_TRANSACTION")
        logJsonRequestAndResponse("LAST_TRANSACTION", command, true)
        val commandBytes = command.toByteArray()

        sendCommand("LAST_TRANSACTION", commandBytes)

        done = false
        //buffer untuk pass string
        while (!done) {
          bufferedReader = reader()
          val result = bufferedReader?.readLine() ?: throw EOFException("Connection closed before a reply was received")
          val data = result?.replace("\\x00", "")?.replace("\\u0000", "")?.replace("\u0000", "")
          if (data != null && data.isNotEmpty()) {
            try {
              val jsonObject = JSONObject(data)
              logJsonRequestAndResponse("LAST_TRANSACTION", data, false)
              val dataObject = jsonObject.optJSONObject("data")
              if (dataObject != null) {
                val cashlessResponse =
                  CashLessResponse.CREATOR.fromJson(dataObject, paymentConfig.acquirerBank)
                // Matching uses paymentConfig.session, ignoring case; either way the message is
                // the same and only isSuccessful and cashLessResponse differ.
                val isSuccess = paymentConfig.session.equals(cashlessResponse.id, true)

                val paymentResponse = PaymentResponse()
                paymentResponse.isSuccessful = isSuccess
                if (isSuccess) {
                  paymentResponse.cashLessResponse = cashlessResponse
                  paymentResponse.message = "Success to check last transaction"
                } else {
                  paymentResponse.cashLessResponse = null
                  paymentResponse.message = "Success to check last transaction"
                }
                it.onNext(paymentResponse)
              } else {
                it.onNext(
                  PaymentResponse().apply {
                    isSuccessful = false
                    message = "Failed to check last transaction"
                  }
                )
              }
              // After emitting, the loop stops and the observable completes.
              done = true
              it.onComplete()
            } catch (ex: JSONException) {
              // wait next response for JSON
            } catch (ex: Exception) {
              // Failures other than JSONException while mapping the reply end the loop here
              // instead of reaching the outer catch.
              logResponse("LAST_TRANSACTION", ex)
              it.onError(ex)
              done = true
            }
          }
        }
      } catch (ex: Exception) {
        // Covers failures in building or sending the command and in reading lines, including the
        // EOFException for end of stream.
        logResponse("LAST_TRANSACTION", ex)
        done = true
        if (!it.isDisposed) it.onError(ex)
      }
    }
  }

  ////////////////////////////////////////////////////////////////////
  // private Fun
  ////////////////////////////////////////////////////////////////////

  // Keeps one reader per input stream so bytes read ahead past a line stay available.
  private fun reader(): BufferedReader? {
    // A stream replaced by the core, for example after reconnecting, fails the identity check and
    // gets a fresh reader.
    if (bufferedReader == null || readerSource !== dataInputStream) {
      readerSource = dataInputStream
      // The new reader is returned without being cached here; each caller stores it in
      // bufferedReader. Kotlin's bufferedReader() decodes as UTF-8 by default.
      return dataInputStream.bufferedReader()
    }
    return bufferedReader
  }

  /**
   * The defaults serve the non-sale commands, which pass only commandType and paymentConfig.
   */
  private fun getPaymentCommand(
    amount: Double = 0.0,
    paymentType: String = "CRCARD",
    commandType: String = "transaction",
    paymentConfig: PaymentConfig
  ): String {

    // Merchant key, terminal id, session and acquirer bank come from the config, and the call
    // supplies amount, payment type and command type; the string sent is whatever
    // PaymentCommand.command gives.
    val cmd = PaymentCommand(
      paymentConfig.merchantKey,
      paymentConfig.terminalId,
      "",
      amount,
      paymentType,
      paymentConfig.session,
      paymentConfig.acquirerBank,
      commandType
    )

    return cmd.command
  }

  /**
   * Unsupported, so it always answers with an unsuccessful response.
   */
  override fun getTerminalStatus(): Observable<PaymentResponse> {
    return Observable.create<PaymentResponse> { emitter ->
      emitter.onNext(
        PaymentResponse().apply {
          isSuccessful = false
          message = "Check status failed!! - Not Supported!"
        }
      )
      emitter.onComplete()
    }
  }
}
