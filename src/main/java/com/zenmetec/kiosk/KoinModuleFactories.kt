/*
 * Turns the declaration objects used here into Koin modules, one factory per object, and lists the
 * screens' view model definitions.
 */
package com.zenmetec.kiosk

import com.zenmetec.kiosk.module.storelisting.StoreListingViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Builds the Koin modules of KoinModules from the declarations of this package.
 */
internal fun createModelModule(): Module = module(moduleDeclaration = ModelModule)

internal fun createRoomDatabaseModule(): Module = module(moduleDeclaration = RoomDatabaseModule)

internal fun createViewModelModule(): Module = module(moduleDeclaration = ViewModelModule)

internal fun createRepositoryModule(): Module = module(moduleDeclaration = RepositoryModule)

internal fun createPreferenceModule(): Module = module(moduleDeclaration = PreferenceModule)

internal fun createNetworkModule(): Module = module(moduleDeclaration = NetworkModule)

internal fun createMiscModule(): Module = module(moduleDeclaration = MiscModule)

/**
 * The view models the screens get through Koin's viewModel delegate.
 */
internal object ViewModelModule : Function1<Module, Unit> {
    // An object implementing Function1<Module, Unit> has the same type as Module.() -> Unit, which
    // is why it can be handed to module() as the declaration lambda.
    override fun invoke(module: Module) {
        module.viewModel { SplashV2ViewModelDefinition(this, it) }
        module.viewModel { IntroV2ViewModelDefinition(this, it) }
        module.viewModel { PreLoginViewModelDefinition(this, it) }
        // Inside each definition, this is the Koin scope and it holds the parameters.
        // StoreListingViewModel skips a Definition helper and resolves its one argument with
        // get().
        module.viewModel { StoreListingViewModel(get()) }
    }
}
