/*
 * Builds the "for you" dish list when the AI setting is on, and a single empty list when it is
 * off. Personalisation is fetched from aiden once and then cached in the field for later rebuilds.
 * An empty personalisation falls back to the static ForYouCategory entries. Otherwise the
 * personalised dishes are combined with the order cart so each suggestion shows its cart quantity.
 */
package com.zenmetec.home.domain.usecase

import com.zenmetec.aiden.Aiden
import com.zenmetec.aiden.personalisation.data.model.Personalisation
import com.zenmetec.component.domain.model.CategoryDishWrapper
import com.zenmetec.core.usecase.FlowUseCase
import com.zenmetec.core.usecase.SuspendUseCase
import com.zenmetec.home.domain.repository.HomeRepository
import com.zenmetec.home.domain.static_.ForYouCategory
import com.zenmetec.ordercart.domain.usecase.GetAllOrderCartFlow
import com.zenmetec.settings.domain.repository.SettingsPreferences
import dagger.hilt.android.scopes.ViewModelScoped
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

@ViewModelScoped
class GetForYouSection @Inject constructor(
    private val homeRepository: HomeRepository,
    private val aiden: Aiden,
    private val getAllOrderCartFlow: GetAllOrderCartFlow,
    private val settingsPreferences: SettingsPreferences,
): FlowUseCase<FlowUseCase.None, List<CategoryDishWrapper>>() {

    // Cached personalisation, reused on later rebuilds
    private var personalisationList: MutableList<Personalisation> = mutableListOf()

    override suspend fun rebuild(none: None): Flow<List<CategoryDishWrapper>> {
        if (!settingsPreferences.enabledAi) {
            return flowOf(emptyList())
        }
        // The cache is only reused when non-empty, so an empty result from aiden leads to a fresh
        // fetch on the next rebuild.
        val personalisation = if (personalisationList.isNotEmpty()) flowOf(personalisationList) else aiden.getPersonalisation().map { value ->
            personalisationList.clear()
            personalisationList.addAll(value)
            value
        }

        return combineWithDish(personalisation)
    }

    private suspend fun combineWithDish(personalisationFlow: Flow<List<Personalisation>>): Flow<List<CategoryDishWrapper>> {
        return personalisationFlow.flatMapLatest { personalisations ->
            if (personalisations.isEmpty()) {
                return@flatMapLatest flow {
                    emit(ForYouCategory.get().map {
                        CategoryDishWrapper(it)
                    })
                }
            }

            // A failing cart flow is treated as an empty cart, so every quantity becomes 0 instead
            // of ending the flow.
            val orderCartFlow = getAllOrderCartFlow.rebuild(SuspendUseCase.None).catch { emit(emptyList()) }
            // Each new cart emission cancels the previous dish flow and re-queries dishes with the
            // cached list rather than the lambda argument.
            orderCartFlow.flatMapLatest { orderCart ->
                homeRepository.getPersonalisationDishes(personalisationList).map { categoryDish ->
                    // Copy the cart quantity of each dish onto the suggested dishes
                    val dishQuantities = orderCart.associate { (it.dish?.dishId ?: 0L) to it.quantity }
                    // Dishes are changed in place; for example, with cart dish 5 quantity 2, dish
                    // 5 gets 2 and dish 7 gets 0. A cart item without a dish lands under key 0,
                    // and duplicate ids keep the last quantity.
                    categoryDish.forEach { wrapper ->
                        wrapper.dishes.forEach { dish ->
                            dish.quantity = dishQuantities[dish.dishId] ?: 0L
                        }
                    }
                    categoryDish
                }
            }
        }
    }
}
