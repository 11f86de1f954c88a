/*
 * Declares the contract the content screen implements for its presenter. It covers rendering dish
 * content, loading state, toasts, alerts and dialogs, navigating to dish detail, customisation,
 * login and stock pages, and showing CRM and cashback balances. Several methods return an
 * Observable, a PublishSubject or a Disposable, so the presenter subscribes to user actions or
 * keeps a Disposable it can dispose.
 */
package com.zenmetec.core.module.content

import android.content.Context

import com.zenmetec.android.redcat.dto.RedcatProfileDto
import com.zenmetec.core.base.BaseView
import com.zenmetec.core.language.ZenmeTecLanguage
import com.zenmetec.core.module.dish.adapter.DishItemListener
import com.zenmetec.core.repository.entity.CategoryEntity
import com.zenmetec.core.repository.entity.DishEntity
import com.zenmetec.core.repository.entity.OrderEntity
import com.zenmetec.core.style.StyleManager
import com.zenmetec.kiosk.module.content.ContentViewEntity

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject

interface ContentView: BaseView {
    fun showLoading(isLoading: Boolean)
    /**
     * Returns an Observable the presenter subscribes to. The display flags, app mode, pax and
     * table strings all come in one call, so a single call fixes how the list is drawn.
     */
    fun loadContent(contents: MutableList<ContentViewEntity>, cardViewMode: Boolean,
                    overrideSku: Boolean, aiEnabled: Boolean, isCrmAdvocadoMode: Boolean,
                    appMode: Int,
                    pax: String,
                    tableNo: String): Observable<Any>
    fun setAdapterDishListener(listener: DishItemListener, isGuestMode: Boolean, isPersonalisationDownloadFail: Boolean)
    fun showDishAddedToast(dishAdded: DishEntity, styleManager: StyleManager, translator: ZenmeTecLanguage)
    fun goToDishDetailMain(category: CategoryEntity, subCategory: CategoryEntity?, selectedDishPosition: Int)
    fun reloadContent()
    fun getViewContext(): Context
    fun checkScrollableRV()
    fun showItemRecommendation(order: OrderEntity, pageRecommendationApiItem: String)
    fun showRedcatCrm(redcatDto: RedcatProfileDto?)
    fun showCrmBalance(wallet: Double, name: String)
    fun goToLogin(diningLocation: Int, isGuestEnable: Boolean, isCashbackEnabled: Boolean)
    fun allDishNameCaps()
    fun scrollToCoordinate(y: Int)
    fun shouldRespectOrderCart(respect: Boolean)
    fun showPromotionDialogAndProgressBar(
        promotionEntity: CategoryEntity, uiTranslator: ZenmeTecLanguage,
        uiStyleManager: StyleManager, isBackLoginReward: Boolean)
    /**
     * A PublishSubject emits only to observers subscribed before an item is sent, so the presenter
     * must subscribe before the user makes a choice.
     */
    fun showInvalidCustomization(): PublishSubject<Int>
    fun onDishUnavailable()
    fun showDialogSku(category: CategoryEntity, subCategory: CategoryEntity?, selectedDishPosition: Int)
    fun onLoginFromLockedClicked(): Observable<Any>
    fun showAlert(warning: String, message: String): Disposable
    fun onMissingMandatoryCustomisation()
    fun observePaxClick(): Observable<Any>
    fun loadCashbackBalance(balance: Double, phone: String)
    fun goToStockedInOut(dishEntity: DishEntity?)
    fun showMatchPercentage(isShow: Boolean)
    fun goToDishCustomization(order: OrderEntity)
    fun redirectToSpecificSubCategory(idCategory: Int)
    fun showPinCrm()
}
