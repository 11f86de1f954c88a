/*
 * Room queries over the category table for the menu: level-1 category lists filtered by active,
 * not-deleted, order type and tbd_status, observed as LiveData or Flow, plus lookups, counts and
 * deletions. tbd_status is set in two steps: resetTBDStatus puts every row at -1, then
 * updateTBDStatus writes a chosen status for listed ids. The menu queries drop only rows whose
 * status is 0, so reset rows stay visible. Queries returning relation types run under
 * @Transaction, so parent and related rows are read together.
 */
package com.zenmetec.kiosk.repository.database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.zenmetec.kiosk.repository.database.model.category.ModelCategory
import com.zenmetec.kiosk.repository.database.model.category.ModelCategoryWithSubCategories
import com.zenmetec.kiosk.repository.database.model.dish.ModelCategoryDishRelation
import kotlinx.coroutines.flow.Flow

@Dao
interface CategoryDAO : BaseDAO<ModelCategory> {

    @Query("SELECT COUNT(category_id) FROM category")
    fun countFromTable(): Int

    /**
     * Returns null when no category has this id.
     */
    @Query("SELECT * FROM category WHERE category_id = :categoryId LIMIT 1")
    suspend fun getCategoryById(categoryId: Long): ModelCategory?

    @Query("DELETE FROM category")
    fun nukeTable()

    @Query("DELETE FROM category WHERE category_id = :categoryId")
    fun deleteCategory(categoryId: Long)

    /**
     * Returns every category with its related rows, with no active, deleted or tbd filtering, and
     * re-emits whenever the observed tables change.
     */
    @Transaction
    @Query("SELECT * FROM category")
    fun getCategoryDishSku(): Flow<List<ModelCategoryDishRelation>>

    /**
     * order_type_ids is matched as a plain substring, so orderType "2" matches a stored "1,2,3".
     */
    @Query(
        """
        SELECT * FROM category 
        WHERE level = 1 
            AND is_active = 1 
            AND is_deleted = 0 
            AND order_type_ids LIKE '%' || :orderType || '%' 
            AND tbd_status != 0 
        ORDER BY 
            sequence ASC
    """
    )
    @Transaction
    fun getCategoriesWithSubCategoriesLiveDataByOrderType(orderType: String): LiveData<List<ModelCategoryWithSubCategories>>

    /**
     * Same filters and ordering as the LiveData query above, but it returns bare categories
     * without sub-categories and so needs no transaction.
     */
    @Query(
        """
        SELECT * FROM category 
        WHERE level = 1 
            AND is_active = 1 
            AND is_deleted = 0 
            AND tbd_status != 0 
            AND order_type_ids LIKE '%' || :orderType || '%' 
        ORDER BY 
            sequence ASC
    """
    )
    fun getCategoriesByOrderType(orderType: String): Flow<List<ModelCategory>>

    @Query("UPDATE category SET tbd_status = -1")
    fun resetTBDStatus()

    @Query("UPDATE category SET tbd_status = :status WHERE category_id IN (:categories)")
    fun updateTBDStatus(status: Int, categories: List<Long>)

    /**
     * Includes inactive and deleted categories.
     */
    @Query("SELECT * FROM category ORDER BY sequence ASC")
    fun getCategoriesLiveData(): LiveData<List<ModelCategory>>
}
