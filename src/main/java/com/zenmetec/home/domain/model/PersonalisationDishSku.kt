/*
 * Pairs one Personalisation with one Dish, with equality and hashing based on both.
 */
package com.zenmetec.home.domain.model

import com.zenmetec.aiden.personalisation.data.model.Personalisation
import com.zenmetec.component.domain.model.Dish

data class PersonalisationDishSku(val personalisation: Personalisation, val dish: Dish)
