/*
 * Registers five interactor factories into the given Koin module. Each factory resolves its one
 * dependency with get() when an interactor is created, and bind adds the contract interface as a
 * second lookup type, so callers can ask for either the concrete class or the contract. Because
 * these are factories, each lookup returns a new interactor.
 */
package com.zenmetec.kiosk

import com.zenmetec.core.module.intro.IntroV2Interactor
import com.zenmetec.core.module.intro.IntroV2InteractorContract
import com.zenmetec.core.module.prelogin.PreLoginInteractor
import com.zenmetec.core.module.prelogin.PreLoginInteractorContract
import com.zenmetec.core.module.splash.SplashV2Interactor
import com.zenmetec.core.module.splash.SplashV2InteractorContract
import com.zenmetec.kiosk.module.aipromotion.AiPromotionInteractor
import com.zenmetec.kiosk.module.aipromotion.AiPromotionInteractorContract
import com.zenmetec.kiosk.module.aipromotion.AiPromotionRepositoryContract
import com.zenmetec.kiosk.module.storelisting.StoreListingInteractor
import com.zenmetec.kiosk.module.storelisting.StoreListingInteractorContract
import org.koin.core.module.Module
import org.koin.dsl.bind
import kotlin.jvm.functions.Function1

internal object InteractorModuleLambda : Function1<Module, Unit> {
    override fun invoke(module: Module) {
        with(module) {
            factory { SplashV2Interactor(get()) } bind SplashV2InteractorContract::class
            factory { IntroV2Interactor(get()) } bind IntroV2InteractorContract::class
            factory { PreLoginInteractor(get()) } bind PreLoginInteractorContract::class
            factory {
                StoreListingInteractor(
                    repository = get()
                )
            } bind StoreListingInteractorContract::class
            // The explicit type argument makes the lookup key AiPromotionRepositoryContract, so a
            // definition for exactly that type must exist, or creating the interactor throws.
            factory { AiPromotionInteractor(get<AiPromotionRepositoryContract>()) } bind AiPromotionInteractorContract::class
        }
    }
}
