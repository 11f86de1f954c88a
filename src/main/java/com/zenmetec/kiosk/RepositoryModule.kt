/*
 * Registers the app's repositories as Koin singletons on a module that the caller passes in. Each
 * repository is built from shared dependencies looked up by type, such as preferences, language,
 * SQLiteDatabase or StyleManager. Each one is bound to its contract interface, so consumers can
 * ask for the contract instead of the class. Construction happens on first lookup, not during this
 * call, so a missing dependency only shows up later.
 */
package com.zenmetec.kiosk

import android.database.sqlite.SQLiteDatabase
import com.zenmetec.commons.util.AppsPreferencesV2Contract
import com.zenmetec.core.analytics.ZenmeTecAnalytics
import com.zenmetec.core.language.ZenmeTecLanguage
import com.zenmetec.core.module.intro.IntroV2Repository
import com.zenmetec.core.module.intro.IntroV2RepositoryContract
import com.zenmetec.core.module.prelogin.PreLoginRepository
import com.zenmetec.core.module.prelogin.PreLoginRepositoryContract
import com.zenmetec.core.repository.repo.SplashV2Repository
import com.zenmetec.core.repository.repo.SplashV2RepositoryContract
import com.zenmetec.core.style.StyleManager
import com.zenmetec.core.util.preferences.AppsPreferences
import com.zenmetec.kiosk.module.aipromotion.AiPromotionRepository
import com.zenmetec.kiosk.module.aipromotion.AiPromotionRepositoryContract
import com.zenmetec.kiosk.module.storelisting.StoreListingRepository
import com.zenmetec.kiosk.module.storelisting.StoreListingRepositoryContract
import org.koin.core.module.Module
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.bind

internal object RepositoryModule : Function1<Module, Unit> {
    override operator fun invoke(module: Module) {
        // singleOf takes the constructor reference and fills every parameter with get() by type,
        // so no argument list is written here.
        module.singleOf(::SplashV2Repository) bind SplashV2RepositoryContract::class
        // bind adds the contract as a second lookup key for the same single instance.
        module.single {
            IntroV2Repository(
                get<AppsPreferencesV2Contract>(),
                get<StyleManager>(),
                get<ZenmeTecLanguage>(),
                get<SQLiteDatabase>()
            )
        } bind IntroV2RepositoryContract::class
        // Needs SQLiteDatabase and ZenmeTecAnalytics registered in the same Koin graph, or lookup
        // fails when this single is first created.
        module.single {
            PreLoginRepository(
                get<AppsPreferencesV2Contract>(),
                get<SQLiteDatabase>(),
                get<ZenmeTecAnalytics>(),
                get<ZenmeTecLanguage>()
            )
        } bind PreLoginRepositoryContract::class
        module.single {
            StoreListingRepository(
                get<AppsPreferencesV2Contract>(),
                get<SQLiteDatabase>(),
                get<AppsPreferences>(),
                get<ZenmeTecLanguage>()
            )
        } bind StoreListingRepositoryContract::class
        // The two preference types come in the opposite order to StoreListingRepository's. The
        // arguments are positional, so their order must follow this constructor.
        module.single {
            AiPromotionRepository(
                get<AppsPreferences>(),
                get<AppsPreferencesV2Contract>(),
                get<SQLiteDatabase>(),
                get<ZenmeTecLanguage>()
            )
        } bind AiPromotionRepositoryContract::class
    }
}
