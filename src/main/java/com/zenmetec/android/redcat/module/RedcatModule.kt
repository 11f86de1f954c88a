/*
 * Builds the Koin dependency graph for the Redcat feature. The service, built from a Retrofit
 * instance in the container, is held as a singleton, as are the database, its DAO and a named
 * dispatcher provider. The models are built anew on every request, and the view models follow
 * Koin's Android view-model scoping. Each model and view model is also bound to its contract
 * interface, so it can be requested by that interface. The module needs a Koin container started
 * with an Android context.
 */
package com.zenmetec.android.redcat.module

import com.zenmetec.android.redcat.base.model.RedcatModel
import com.zenmetec.android.redcat.base.model.RedcatModelContract
import com.zenmetec.android.redcat.base.viewmodel.RedcatViewModel
import com.zenmetec.android.redcat.base.viewmodel.RedcatViewModelContract
import com.zenmetec.android.redcat.database.RedcatDatabase
import com.zenmetec.android.redcat.screen.vouchers.RedcatVoucherModel
import com.zenmetec.android.redcat.screen.vouchers.RedcatVoucherViewModel
import com.zenmetec.android.redcat.screen.vouchers.contract.RedcatVoucherModelContract
import com.zenmetec.android.redcat.screen.vouchers.contract.RedcatVoucherViewModelContract
import com.zenmetec.android.redcat.service.RedcatService
import com.zenmetec.common.util.coroutine.DispatcherProvider
import com.zenmetec.common.util.coroutine.DispatcherProviderContract

import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module

import retrofit2.Retrofit

object RedcatModule {

    val redcatModule: Module = module {

        single {
            provideRedcatService(get())
        }

        single {
            RedcatDatabase.getDatabase(androidContext())
        }

        single {
            get<RedcatDatabase>().redcatDao
        }

        // The qualifier string must match the named() lookups in the model factories exactly. The
        // bind also exposes this instance as DispatcherProviderContract.
        single(named("redcat_dispatcher")) {
            DispatcherProvider()
        } bind DispatcherProviderContract::class

        // redcat
        factory {
            // Each unnamed get() is resolved by the type of that constructor parameter against the
            // definitions in the graph.
            RedcatModel(
                get(named("redcat_dispatcher")),
                get(),
                get(),
                get()
            )
        } bind RedcatModelContract::class

        // voucher
        factory {
            RedcatVoucherModel(
                get(named("redcat_dispatcher")),
                get()
            )
        } bind RedcatVoucherModelContract::class

        // redcat
        viewModel {
            RedcatViewModel(get())
        } bind RedcatViewModelContract::class

        // voucher
        viewModel {
            RedcatVoucherViewModel(get())
        } bind RedcatVoucherViewModelContract::class
    }

    /**
     * Retrofit builds a runtime implementation of the RedcatService interface.
     */
    private fun provideRedcatService(retrofit: Retrofit): RedcatService {
        return retrofit.create(RedcatService::class.java)
    }

}
