/*
 * Carries the data for one PIN-entry request as a mutable value object.
 */
package com.zenmetec.component.domain.model

import com.zenmetec.component.domain.constant.InputPinAction

/**
 * Every property has a default, so InputPinModel() gives an empty request whose action is
 * "no_action".
 */
data class InputPinModel(
    var title: String = "",
    @InputPinAction var action: String = "no_action",
    var isAuthenticate: Boolean = false,
    var dish: Dish? = null,
    var time: Long = 0
)
