/*
 * Builds Resource values and sends them with postValue, so these can be called from any thread and
 * the value arrives later on the main thread. Loading and error keep the current data, while
 * success replaces it.
 */
package com.zenmetec.commons.util

import androidx.lifecycle.MutableLiveData

fun <T : Any> MutableLiveData<Resource<T>>.setLoading() {
    postValue(Resource(state = State.Loading, data = this.value?.data, message = "loading dulu yaa"))
}

fun <T : Any> MutableLiveData<Resource<T>>.setSuccess(data: T?) {
    postValue(Resource(state = State.Success, data = data))
}

fun <T : Any> MutableLiveData<Resource<T>>.setError(throwable: Throwable) {
    postValue(
        Resource(
            state = State.Error,
            data = this.value?.data,
            message = throwable.message
        )
    )
}
