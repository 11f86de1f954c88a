/*
 * Carries a nullable Int isNotified value that stays null unless it is assigned.
 */
package com.zenmetec.home.domain.param

data class CustomerParam(
    var isNotified : Int? = null,
)
