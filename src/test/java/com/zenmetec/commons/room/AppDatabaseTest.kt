/*
 * Checks that a bill written through the transaction DAO can be read back through the bill DAO,
 * and is gone once the transaction tables are cleared. The test body runs on a single worker
 * thread, because Room refuses queries on the main thread by default. get() waits for the body and
 * rethrows a failed assertion, so the test still fails as usual.
 */
package com.zenmetec.commons.room

import androidx.test.core.app.ApplicationProvider
import com.zenmetec.commons.data.model.entity.oracleorder.kfc.TPOSBillEntity
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.Executors
import org.koin.core.context.stopKoin

/** KFC Oracle bridge store: a bill saved locally is kept until the transaction tables are cleared. */
@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {

    // Each test starts the application again, and with it Koin.
    @After
    fun stopApp() = stopKoin()

    @Test
    fun billIsStoredUntilTransactionDataIsCleared() = Executors.newSingleThreadExecutor().submit {
        val db = AppDatabase.getAppDatabase(ApplicationProvider.getApplicationContext())
        val bill = TPOSBillEntity(
            regionCode = "01", billNo = "B1", billTime = "10:00", shiftCode = "1", transType = "S",
            cashierCode = "K1", totalItem = 2, totalAmount = 20.0, totalTax = 2.0, totalRounding = 0.0, totalSales = 18.0,
            totalPayment = 20.0, totalExcess = 0.0, timeUpd = "10:00"
        )
        // Only the bill is given; the other four parts are null.
        db.getOracleTransactionDao().insertLocalData(bill, null, null, null, null)
        assertEquals(listOf("B1"), db.getTPosBillDao().getListTPOSBillEntity().map { it.billNo })

        db.getOracleTransactionDao().clearAllTransactionData()
        assertEquals(0, db.getTPosBillDao().getListTPOSBillEntity().size)
    }.get().let { }
}
