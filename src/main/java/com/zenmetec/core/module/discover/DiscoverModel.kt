/*
 * Supplies the Discover screen's data on top of ContentModel. In kiosk app mode it builds slider
 * images from dynamic UI rows stored for the "kiosk_android_top_banner" location, or from three
 * bundled drawables when there are none, and encodes each banner's redirection as a deep-link
 * query string; other modes get an empty list. The presenter parses that link back and calls the
 * lookup methods here to load the dish, its category link and its categories. All table helpers
 * read the same database handed to the constructor.
 */
package com.zenmetec.core.module.discover

import android.database.sqlite.SQLiteDatabase

import androidx.fragment.app.Fragment

import com.zenmetec.core.analytics.ZenmeTecAnalytics
import com.zenmetec.core.constant.ApiCoreConstant
import com.zenmetec.core.constant.settingconstants.AppMode
import com.zenmetec.core.language.ZenmeTecLanguage
import com.zenmetec.core.module.content.ContentModel
import com.zenmetec.core.repository.database.TableCategory
import com.zenmetec.core.repository.database.TableDish
import com.zenmetec.core.repository.database.TableDishCategory
import com.zenmetec.core.repository.database.TableDynamicUI
import com.zenmetec.core.repository.entity.CategoryEntity
import com.zenmetec.core.repository.entity.DishCategoryEntity
import com.zenmetec.core.repository.entity.DishEntity
import com.zenmetec.core.repository.entity.DynamicUIEntity
import com.zenmetec.core.repository.service.AppCoreService
import com.zenmetec.core.repository.service.CrmService
import com.zenmetec.core.style.StyleManager
import com.zenmetec.core.util.extension.toZenmeTecUriFile
import com.zenmetec.core.util.preferences.AppsPreferences
import com.zenmetec.core.widget.slider.ZenmeTecSliderImage
import com.zenmetec.emenu.R
import com.zenmetec.featureflag.FeatureFlag
import com.zenmetec.kiosk.repository.database.dao.DishDAO

class DiscoverModel(
    val fragment: Fragment,
    override val database: SQLiteDatabase,
    val preferences: AppsPreferences,
    zenmeTecLanguage: ZenmeTecLanguage,
    styleManager: StyleManager,
    zenmeTecAnalytics: ZenmeTecAnalytics,
    val crmService: CrmService,
    val apiCoreConstant: ApiCoreConstant,
    appCoreService: AppCoreService,
    dishDAO: DishDAO,
    featureFlag: FeatureFlag
) : ContentModel(fragment, database, preferences, zenmeTecLanguage, styleManager, zenmeTecAnalytics, crmService, apiCoreConstant, appCoreService, dishDAO, featureFlag){

    /**
     * Built once per model and reused for every lookup below; the dynamic UI table is the only one
     * built without preferences.
     */
    private val tableDish: TableDish = TableDish(database,preferences)
    private val tableDishCategory: TableDishCategory = TableDishCategory(database,preferences)
    private val tableCategory: TableCategory = TableCategory(database,preferences)
    private val tableDynamicUI = TableDynamicUI(database)
    /**
     * Recomputed on every read, so each access queries the database again; requireContext throws
     * if the fragment is no longer attached, and it is only reached when configured banners exist.
     */
    val discoverImages: List<ZenmeTecSliderImage>
        get() {
            return when (preferences.appMode) {
                AppMode.KIOSK.preferenceCode -> {
                    val images = mutableListOf<ZenmeTecSliderImage>()
                    val imageList =
                        tableDynamicUI.getImagesSortedByImageLocationIndex("kiosk_android_top_banner")
                    if (imageList.isEmpty()) {
                        // No configured banners: fall back to the bundled ones
                        val imageHardcoded =
                            arrayListOf(
                                R.drawable.img_top_banner_1,
                                R.drawable.img_top_banner_2,
                                R.drawable.img_top_banner_3
                            )
                        // Bundled banners have no file URI and an empty link, so the presenter
                        // finds no redirection parameter and a tap does nothing.
                        imageHardcoded.forEach {
                            images.add(
                                ZenmeTecSliderImage(
                                    null,
                                    "",
                                    it
                                )
                            )
                        }
                    } else {
                        // Keeps the order returned by the location-index sort; a row without an
                        // image name yields a null URI.
                        imageList.forEach {
                            images.add(
                                ZenmeTecSliderImage(
                                    it.imageName?.toZenmeTecUriFile(fragment.requireContext()),
                                    generateDynamicUrlForRedirection(it),
                                    null
                                )
                            )
                        }
                    }
                    images
                }
                else -> emptyList()
            }
        }

    private fun generateDynamicUrlForRedirection(bannerImage: DynamicUIEntity): String {
        return if (bannerImage.isBannerRedirection != 0) {
            val link = "ts://smartkiosk"
            when (bannerImage.bannerRedirectionType) {
                "CATEGORY" -> {
                    "$link?${bannerImage.bannerRedirectionType}=${bannerImage.categoryId ?: ""}"
                }
                "SUB_CATEGORY" -> {
                    "$link?${bannerImage.bannerRedirectionType}=${bannerImage.subCategoryId ?: ""}"
                }
                "ITEM" -> {
                    "$link?${bannerImage.bannerRedirectionType}=${bannerImage.dishId ?: ""}"
                }
                else -> ""
            }
        } else {
            ""
        }
    }

    fun getDishByDishId(id: Int): DishEntity{
        val dish = tableDish.getDishById(id)
        // Clearing first leaves the list holding exactly the SKU rows returned for this dish,
        // whatever the dish came with.
        dish.skuList.clear()
        dish.skuList.addAll(tableDish.getSkuListByDishId(dish.dishId))
        return dish
    }

    fun getCategoryById(categoryId: Int): CategoryEntity{
        return tableCategory.getCategoryById(categoryId)
    }

    fun getDishCategoryByDishId(dishId: Int): DishCategoryEntity {
        return tableDishCategory.getDishCategoryByDishId(dishId)
    }
}
