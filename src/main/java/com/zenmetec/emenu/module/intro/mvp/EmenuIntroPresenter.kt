/*
 * Adapts the shared intro presenter to the e-menu screen. Its overrides choose which activity each
 * navigation hook opens and pass style and translation results back to the view. These are hooks
 * of IntroPresenter, which receives the same view, model, constants and cart-clearing use case.
 */
package com.zenmetec.emenu.module.intro.mvp

import androidx.compose.runtime.internal.StabilityInferred

import com.zenmetec.core.constant.ApiCoreConstant
import com.zenmetec.core.language.ZenmeTecLanguage
import com.zenmetec.core.module.intro.IntroModel
import com.zenmetec.core.module.intro.IntroPresenter
import com.zenmetec.core.module.phone.activity.InputPhoneActivity
import com.zenmetec.core.module.pin.InputPinActivity
import com.zenmetec.core.style.StyleManager
import com.zenmetec.kiosk.module.home.KioskHomeBaseActivity
import com.zenmetec.ordercart.domain.usecase.DeleteAllOrderCart

@StabilityInferred(parameters = 0)
class EmenuIntroPresenter(
    private val view: EmenuIntroView,
    model: IntroModel,
    apiCoreConstant: ApiCoreConstant,
    private val deleteNewOrderCart: DeleteAllOrderCart
) : IntroPresenter(view, model, apiCoreConstant, deleteNewOrderCart) {
    override fun goToHomePage() {
        // The home and settings screens start from the view's activity, while the login screen
        // below starts from the view's own context.
        KioskHomeBaseActivity.start(view.getActivity())
    }

    override fun goToLoginPage() {
        // The last argument is true only when the model's app mode equals 2.
        InputPhoneActivity.start(view.context, model.getDiningLocation(), model.getAppMode() == 2)
    }

    override fun goToSetting() {
        InputPinActivity.start(view.getActivity(), 2)
    }

    override fun onStyleReady(styleManager: StyleManager) {
        this.view.loadStyle(styleManager)
    }

    override fun onUITranslatorReady(translator: ZenmeTecLanguage) {
        this.view.translateUI(translator)
    }
}
