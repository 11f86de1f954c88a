/*
 * Declares the kiosk app's Koin dependency graph as module values, some built inline and others
 * returned by create functions. Singletons here are cached per container, while interactors are
 * factories rebuilt on each request. Resolution needs the container to also bind every type
 * fetched with get, such as Retrofit and each repository contract.
 */
package com.zenmetec.kiosk

import android.database.sqlite.SQLiteDatabase
import androidx.compose.runtime.internal.StabilityInferred
import com.zenmetec.commons.data.remote.CoreApi
import com.zenmetec.core.app.ZenmeTecApplication
import com.zenmetec.core.module.intro.IntroV2Interactor
import com.zenmetec.core.module.intro.IntroV2RepositoryContract
import com.zenmetec.core.module.prelogin.PreLoginInteractor
import com.zenmetec.core.module.prelogin.PreLoginRepositoryContract
import com.zenmetec.core.module.splash.SplashV2Interactor
import com.zenmetec.core.repository.database.ZenmeTecDatabase
import com.zenmetec.core.repository.repo.SplashV2RepositoryContract
import com.zenmetec.kiosk.module.storelisting.StoreListingInteractor
import com.zenmetec.kiosk.module.storelisting.StoreListingRepositoryContract
import org.koin.android.ext.koin.androidApplication
import org.koin.dsl.module
import retrofit2.Retrofit

@StabilityInferred(parameters = 0)
object KoinModules {
    /**
     * Koin hands out the instance Android starts as the process application.
     */
    val applicationModule = module {
        single {
            // The cast throws ClassCastException on first resolution if the running Application is
            // not a ZenmeTecApplication.
            androidApplication() as ZenmeTecApplication
        }
    }

    val modelModule = createModelModule()

    val roomDatabaseModule = createRoomDatabaseModule()

    val viewModelModule = createViewModelModule()

    val interactorModule = module {
        // Each get yields a new interactor wired to the container's binding for its repository
        // contract, and resolution fails if that contract is unbound.
        factory { SplashV2Interactor(get<SplashV2RepositoryContract>()) }
        factory { IntroV2Interactor(get<IntroV2RepositoryContract>()) }
        factory { PreLoginInteractor(get<PreLoginRepositoryContract>()) }
        factory { StoreListingInteractor(get<StoreListingRepositoryContract>()) }
    }

    val repositoryModule = createRepositoryModule()

    val preferenceModule = createPreferenceModule()

    val apiModule = module {
        // Retrofit generates a proxy implementing CoreApi, and the single keeps one proxy per
        // container.
        fun provideUseApi(retrofit: Retrofit): CoreApi = retrofit.create(CoreApi::class.java)

        single { provideUseApi(get<Retrofit>()) }
    }

    val networkModule = createNetworkModule()

    val databaseModule = module {
        fun provideWriteableDatabase(zenmeTecDatabase: ZenmeTecDatabase): SQLiteDatabase =
            zenmeTecDatabase.writableDatabase

        // Both constructor arguments are resolved by type, so their bindings must exist first.
        single { ZenmeTecDatabase(get(), get()) }
        // One shared writable connection per container, taken from the single ZenmeTecDatabase so
        // every consumer writes through the same helper instance.
        single { provideWriteableDatabase(get<ZenmeTecDatabase>()) }
    }

    val miscModule = createMiscModule()
}
