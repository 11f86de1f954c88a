/*
 * Everything here is built during construction from the application component, so a subclass
 * already holds its dependencies before RxWorker's createWork runs.
 * updateTrendingNumberIfNecessary reads trending personalisation rows, numbers them by position
 * and writes them back in one Realm transaction.
 */
package com.zenmetec.core.worker

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import com.zenmetec.core.app.ZenmeTecApplication
import com.zenmetec.core.constant.ApiCoreConstant
import com.zenmetec.core.repository.database.TableDish
import com.zenmetec.core.repository.database.TableSKU
import com.zenmetec.core.repository.entity.PersonalisationCustomisationEntity
import com.zenmetec.core.repository.entity.PersonalisationEntity
import com.zenmetec.core.util.preferences.AppsPreferences
import com.vicpin.krealmextensions.RealmConfigStore
import com.vicpin.krealmextensions.hasPrimaryKey
import com.vicpin.krealmextensions.initPk
import com.vicpin.krealmextensions.isAutoIncrementPK
import com.vicpin.krealmextensions.realm
import com.vicpin.krealmextensions.transaction
import io.realm.Realm
import retrofit2.Retrofit

/**
 * Base for RxWorkers that need the app's shared Retrofit, preferences and SQLite database;
 * subclasses reach them through the protected properties.
 */
abstract class ZenmetecBaseWorker(
        protected val context: Context,
        private val workerParams: WorkerParameters
) : RxWorker(context, workerParams) {
    /**
     * The context passed in must be the ZenmeTecApplication itself, or this cast throws and the
     * worker cannot be built.
     */
    private val application = context as ZenmeTecApplication

    /**
     * The SQLite handle stays private and reaches subclasses only through the dish and SKU table
     * helpers built below.
     */
    protected val retrofit: Retrofit = application.appComponent.retrofit()
    protected val preferences: AppsPreferences = application.appComponent.preference()
    private val database: SQLiteDatabase = application.appComponent.database()
    protected val apiCoreConstant: ApiCoreConstant = application.appComponent.apiCoreConstant()

    /**
     * A fresh entity instance serves as the receiver for getPersonalisationByType.
     */
    protected val tablePersonalisation = PersonalisationEntity()
    protected val tablePersonalisationCustomisation = PersonalisationCustomisationEntity()
    private val tableDish = TableDish(database, preferences)
    private val tableSku = TableSKU(database, preferences)

    // For guests or when AI is off, numbers the trending items by their list position and saves them.
    protected fun updateTrendingNumberIfNecessary() {
        // When a customer is signed in and AI is on, the method does nothing.
        if ((preferences.customerId == -1) || !preferences.aiEnabled) {
            val trendingList = tablePersonalisation.getPersonalisationByType(
                    2,
                    preferences.takeAwayChargeId.toString(),
                    preferences.customerId
            )
            trendingList?.forEachIndexed { index, personalisationEntity ->
                tableDish.getDishEntityByDishId(personalisationEntity.dishId)
                // Indices start at 0, so a list of three rows gets trending numbers 0, 1 and 2 in
                // the order the query returned them.
                personalisationEntity.trendingNumber = index
            }

            // A null or empty list skips the write, which also keeps first() in the transaction
            // from throwing.
            if (trendingList != null && trendingList.isNotEmpty()) {
                // This uses the Realm configuration registered for PersonalisationEntity if there
                // is one, and the default Realm otherwise.
                val realm = RealmConfigStore.fetchConfiguration(PersonalisationEntity::class.java)
                        ?.realm() ?: Realm.getDefaultInstance()
                realm.transaction {
                    // This is the same save pattern as SavePromoByTagIdSaveAll: auto-increment
                    // keys are assigned first, then rows with a primary key are upserted and the
                    // rest inserted.
                    if (trendingList.first().isAutoIncrementPK()) trendingList.initPk(it)
                    trendingList.forEach { target ->
                        if (target.hasPrimaryKey(it)) it.copyToRealmOrUpdate(target)
                        else it.copyToRealm(target)
                    }
                }
            }
        }
    }

    protected fun validateToken(token: String) {
    }
}
