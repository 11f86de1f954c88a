/*
 * Declares how callers read remote configuration: fetchRemoteConfig triggers a refresh and reports
 * whether it succeeded, and the getters read a key as a JSON object, a primitive, or a
 * per-environment JSON value. Each getter has two overloads, one wrapping the outcome in
 * RemoteConfigState and one returning a supplied defaultValue instead.
 */
package com.zenmetec.remoteconfigmanager

import com.zenmetec.remoteconfigmanager.constant.RemoteConfigEnv
import com.zenmetec.remoteconfigmanager.state.RemoteConfigState
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

interface RemoteConfigManager {
    suspend fun fetchRemoteConfig(): Flow<Boolean>

    fun <T : Any> getObjectDataConfig(
        kClass: KClass<T>,
        key: String
    ): RemoteConfigState<T>

    fun <T : Any> getObjectDataConfig(
        kClass: KClass<T>,
        key: String,
        defaultValue: T
    ): T

    fun <T : Any> getPrimitiveDataConfig(
        kClass: KClass<T>,
        key: String
    ): RemoteConfigState<T>

    fun <T : Any> getPrimitiveDataConfig(
        kClass: KClass<T>,
        key: String,
        defaultValue: T
    ): T

    fun <T : Any> getEnvironmentDataConfig(
        kClass: KClass<T>,
        key: String,
        remoteConfigEnv: RemoteConfigEnv
    ): RemoteConfigState<T>

    fun <T : Any> getEnvironmentDataConfig(
        kClass: KClass<T>,
        key: String,
        remoteConfigEnv: RemoteConfigEnv,
        defaultValue: T
    ): T
}
