/*
 * Holds a single balance record as a Room table row and fills its values from a service balance
 * response. The caller creates or loads the entity, updates it with the response, and then stores
 * it.
 */
package com.zenmetec.android.redcat.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.zenmetec.android.redcat.service.response.BalanceResponse

/**
 * Entities created without an explicit id all get primary key 1, so they map to the same row.
 */
@Entity(tableName = "balance")
data class BalanceEntity(
    @PrimaryKey
    @ColumnInfo(name = "id") var id: Int = 1,
    @ColumnInfo(name = "points_redeemed") var pointsRedeemed: Int? = null,
    @ColumnInfo(name = "money") var money: Double? = null,
    @ColumnInfo(name = "points") var points: Int? = null,
    @ColumnInfo(name = "verification_date") var verificationDate: String? = null,
    @ColumnInfo(name = "money_redeemed") var moneyRedeemed: Double? = null,
    @ColumnInfo(name = "card_type") var cardType: String? = null,
    @ColumnInfo(name = "money_accumulated") var moneyAccumulated: Double? = null,
    @ColumnInfo(name = "points_accumulated") var pointsAccumulated: Int? = null
) {
    /**
     * Copies every column except id, so the row keeps its key. Any null field in the response
     * overwrites the stored value with null.
     */
    fun setFromBalanceResponse(balanceResponse: BalanceResponse) {
        pointsRedeemed = balanceResponse.pointsRedeemed
        money = balanceResponse.money
        points = balanceResponse.points
        verificationDate = balanceResponse.verificationDate
        moneyRedeemed = balanceResponse.moneyRedeemed
        cardType = balanceResponse.cardType
        moneyAccumulated = balanceResponse.moneyAccumulated
        pointsAccumulated = balanceResponse.pointsAccumulated
    }
}
