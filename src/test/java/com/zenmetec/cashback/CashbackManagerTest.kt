/*
 * Runs the cashback manager against the local backend stub, through the same Retrofit setup the
 * app uses. The shared cashbackUrl helper starts the stub, initialises the manager and resolves
 * the cashback URL from remote config, so each test must call it first. The calls follow a fixed
 * order: the kiosk signs in, the OTP is sent and verified, then the bill is previewed and the
 * transaction is made.
 */
package com.zenmetec.cashback

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.GsonBuilder
import com.squareup.moshi.Moshi
import com.zenmetec.core.constant.ApiCoreConstant
import com.zenmetec.core.constant.RemoteConfigUrl
import com.zenmetec.core.util.network.ToStringConverterFactory
import com.zenmetec.stub.backend.BackendStub
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import org.koin.core.context.stopKoin

/** Cashback: the kiosk signs in, the guest confirms the OTP, and paying a bill redeems and earns cashback. */
@RunWith(RobolectricTestRunner::class)
class CashbackManagerTest {

    private val context: Context = ApplicationProvider.getApplicationContext()

    @After
    fun stopBackend() {
        BackendStub.stop()
        stopKoin()
    }

    /** Inits the manager as the application does and returns the cashback URL the screens use. */
    private fun cashbackUrl(): String {
        val base = BackendStub.start()
        // From here on, remote config resolves URLs to the stub, which getCashbackUrl below relies
        // on.
        BackendStub.pointRemoteConfigHere()
        // As NetworkModule.retrofit builds it.
        val retrofit = Retrofit.Builder()
            .baseUrl("${base}emenusvc/")
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(ToStringConverterFactory())
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().setLenient().create()))
            .client(OkHttpClient())
            .build()
        // Hands the manager this Retrofit; its converters are tried in order,
        // ToStringConverterFactory first and lenient Gson after it.
        CashbackManager.init(context, retrofit)
        val apiCoreConstant = ApiCoreConstant(
            FirebaseRemoteConfig.getInstance(), Moshi.Builder().build().adapter(RemoteConfigUrl::class.java)
        )
        // The settings' environment (3 = development).
        return apiCoreConstant.getCashbackUrl(3)
    }

    @Test
    fun billPaidWithCashbackRedeemsTheBalanceAndEarnsOnTheRest() {
        val url = cashbackUrl()
        val phone = "91234567"

        // blockingFirst waits for the first item and rethrows any error; a successful sign-in
        // yields a non-empty value.
        assertTrue(CashbackManager.refreshAuth(BackendStub.MERCHANT_KEY, "cb-secret-demo", url).blockingFirst().isNotEmpty())
        assertTrue(CashbackManager.sendOtp(url, phone).blockingFirst())
        // The stub keeps each OTP it sends under the merchant key and the phone joined by a bar;
        // getValue throws if sendOtp stored none.
        val otp = BackendStub.state.otps.getValue("${BackendStub.MERCHANT_KEY}|$phone")
        assertTrue(CashbackManager.verifyOtp(url, otp, phone).blockingFirst())

        val preview = CashbackManager.getPreview(url, phone, "ORD-1", 20.0).blockingFirst()
        assertEquals("success", preview.message)
        val result = CashbackManager.doTransaction(url, "ORD-1", 20.0).blockingFirst()

        // Worked numbers for a 20.00 bill: the 5.00 balance is redeemed in full, 0.75 is earned on
        // the remaining 15.00, and the balance afterwards is 5.00 − 5.00 + 0.75 = 0.75.
        assertEquals(5.0, result.cashbackAvailable!!, 0.001)
        assertEquals(5.0, result.redeemCashback!!, 0.001)
        assertEquals(0.75, result.earnCashback!!, 0.001)
        assertEquals(0.75, result.cashbackAvailableAfterTransaction!!, 0.001)
        // The balance read back from the stub matches the figure the transaction reported.
        assertEquals(0.75, CashbackManager.getCashbackBalance(url, phone).blockingFirst().balance, 0.001)
        // Exactly one transaction request reached the stub for this bill.
        assertEquals(1, BackendStub.requests("cashback/api/transaction").size)
    }

    @Test
    fun wrongSecretOrWrongOtpIsRefused() {
        val url = cashbackUrl()
        // runCatching turns the error that blockingFirst rethrows into a failure result.
        assertTrue(runCatching { CashbackManager.refreshAuth(BackendStub.MERCHANT_KEY, "not-the-secret", url).blockingFirst() }.isFailure)

        CashbackManager.refreshAuth(BackendStub.MERCHANT_KEY, "cb-secret-demo", url).blockingFirst()
        CashbackManager.sendOtp(url, "91234567").blockingFirst()
        val wrong = runCatching { CashbackManager.verifyOtp(url, "000000x", "91234567").blockingFirst() }
        // A wrong OTP counts as refused whether it comes back as an error or as false.
        assertTrue(wrong.isFailure || wrong.getOrNull() == false)
    }
}
