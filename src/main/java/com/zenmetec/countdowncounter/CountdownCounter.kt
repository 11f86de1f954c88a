package com.zenmetec.countdowncounter

import com.zenmetec.countdowncounter.model.CountdownModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Class to handle the countdown counter
 */
class CountdownCounter {

    //Function to return the countdown time
    private suspend fun countdownFlow(interval: Long): Flow<CountdownModel> = flow {
        // Counts down in whole-second steps, so an interval that is not a multiple of 1000 goes
        // below zero on the last tick; 1500 ticks 500 then -500.
        var countdownTime: Long = interval
        while (countdownTime > 0) {
            delay(1000)
            countdownTime -= 1000L
            emit(CountdownModel(countdownTime, false))
        }
        // Always emitted, even for a zero or negative interval, where no tick comes first.
        emit(CountdownModel(countdownTime, true))
    }

    /**
     * Start the countdown based on the interval
     * interval: Time interval in milliseconds
     * onTick: Callback to return the remaining time
     * onCountdownFinish: Callback when the countdown is finished
     */
    suspend fun startCountdown(
        interval: Long = (60 * 1000).toLong(),
        onTick: (Long) -> Unit = {},
        onCountdownFinish: () -> Unit = {}
    ) {
        // Suspends the caller until the countdown ends; cancelling the coroutine stops it without
        // calling onCountdownFinish.
        countdownFlow(interval).collect { data ->
            if (data.isComplete)
                onCountdownFinish.invoke()
            else
                onTick.invoke(data.currentTime)
        }
    }
}
