package com.zenmetec.countdowncounter.model

/**
 * Model class for the countdown counter
 */
data class CountdownModel(val currentTime: Long, val isComplete: Boolean)
