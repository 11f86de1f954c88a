/*
 * Turns values from an injected FirebaseRemoteConfig into typed results. Object and environment
 * getters read the key as a JSON string and deserialize it with a fresh Gson, environment values
 * through the generic RemoteConfigEnvironment wrapper. Primitive getters pick the Firebase
 * accessor by the class's simple name. State-returning overloads report failures as
 * RemoteConfigState.Error, while default-taking overloads return the caller's default on null or
 * on any exception.
 */
package com.zenmetec.remoteconfigmanager

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zenmetec.remoteconfigmanager.constant.RemoteConfigEnv
import com.zenmetec.remoteconfigmanager.model.RemoteConfigEnvironment
import com.zenmetec.remoteconfigmanager.state.RemoteConfigState
import javax.inject.Inject
import kotlin.jvm.javaObjectType
import kotlin.reflect.KClass
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class RemoteConfigManagerImpl @Inject constructor(
    private val firebaseRemoteConfig: FirebaseRemoteConfig
) : RemoteConfigManager {

    /**
     * Gives callers the same FirebaseRemoteConfig instance the getters read from.
     */
    fun getFirebaseRemoteConfig(): FirebaseRemoteConfig = firebaseRemoteConfig

    init {
        // Starts a fetch-and-activate without waiting for it or checking its result, so getters
        // called before it completes read whatever values are currently active.
        firebaseRemoteConfig.fetchAndActivate()
    }

    /**
     * Emits true or false once the fetch-and-activate task completes, reflecting whether the task
     * succeeded.
     */
    override suspend fun fetchRemoteConfig(): Flow<Boolean> {
        return callbackFlow {
            firebaseRemoteConfig.fetchAndActivate().addOnCompleteListener { task ->
                trySend(task.isSuccessful)
            }
            // Keeps the callbackFlow open so the listener can still send after the builder block
            // returns; the flow ends only when the collector cancels.
            awaitClose { }
        }
    }

    override fun <T : Any> getObjectDataConfig(
        kClass: KClass<T>,
        key: String
    ): RemoteConfigState<T> {
        return try {
            val jsonString: String = firebaseRemoteConfig.getString(key)
            // javaObjectType maps Kotlin primitives to their boxed Java classes, for example Int
            // to java.lang.Integer, so Gson produces values matching T.
            val result = Gson().fromJson(jsonString, kClass.javaObjectType)
            // A null from Gson becomes an Error rather than a Success holding null, while
            // malformed JSON throws and is caught below.
            return if (result != null) {
                RemoteConfigState.Success(result)
            } else {
                RemoteConfigState.Error(Exception("Result is null"))
            }
        } catch (e: Exception) {
            RemoteConfigState.Error(e)
        }
    }

    override fun <T : Any> getPrimitiveDataConfig(
        kClass: KClass<T>,
        key: String
    ): RemoteConfigState<T> {
        return try {
            // Only String, Boolean and Long are dispatched, so for example Int::class, whose
            // simple name is "Int", gets a "Type not supported" Error instead of a getLong call.
            when (kClass.simpleName) {
                String::class.simpleName -> {
                    val result = firebaseRemoteConfig.getString(key)
                    // The cast is unchecked but matches, because the branch was chosen by T's own
                    // name.
                    RemoteConfigState.Success(result as T)
                }

                Boolean::class.simpleName -> {
                    val result = firebaseRemoteConfig.getBoolean(key)
                    RemoteConfigState.Success(result as T)
                }

                Long::class.simpleName -> {
                    val result = firebaseRemoteConfig.getLong(key)
                    RemoteConfigState.Success(result as T)
                }

                else -> {
                    RemoteConfigState.Error(Exception("Type not supported"))
                }
            }
        } catch (e: Exception) {
            RemoteConfigState.Error(e)
        }
    }

    override fun <T : Any> getObjectDataConfig(
        kClass: KClass<T>,
        key: String,
        defaultValue: T
    ): T {
        try {
            val jsonString: String = firebaseRemoteConfig.getString(key)
            val result = Gson().fromJson(jsonString, kClass.javaObjectType)
            // A null from Gson falls back to defaultValue, as does any exception thrown while
            // reading or parsing.
            return result ?: defaultValue
        } catch (e: Exception) {
            return defaultValue
        }
    }

    override fun <T : Any> getPrimitiveDataConfig(
        kClass: KClass<T>,
        key: String,
        defaultValue: T
    ): T {
        try {
            when (kClass.simpleName) {
                String::class.simpleName -> {
                    val result = firebaseRemoteConfig.getString(key)
                    return (result ?: defaultValue) as T
                }

                Boolean::class.simpleName -> {
                    val result = firebaseRemoteConfig.getBoolean(key)
                    return (result ?: defaultValue) as T
                }

                Long::class.simpleName -> {
                    val result = firebaseRemoteConfig.getLong(key)
                    return (result ?: defaultValue) as T
                }

                else -> {
                    // Unsupported types never touch Firebase and return defaultValue directly.
                    return defaultValue
                }
            }
        } catch (e: Exception) {
            return defaultValue
        }
    }

    override fun <T : Any> getEnvironmentDataConfig(
        kClass: KClass<T>,
        key: String,
        remoteConfigEnv: RemoteConfigEnv
    ): RemoteConfigState<T> {
        return try {
            val jsonString: String = firebaseRemoteConfig.getString(key)
            // getParameterized builds the type RemoteConfigEnvironment<T>, so Gson deserializes
            // each environment property as T; a null parse result fails the non-null declaration
            // and is caught below.
            val result: RemoteConfigEnvironment<T> =
                Gson().fromJson(jsonString, TypeToken.getParameterized(RemoteConfigEnvironment::class.java, kClass.javaObjectType).type)
            // Only the requested environment's property is checked; if it is null, the result is
            // an Error naming that environment, even if other environments hold values.
            return when (remoteConfigEnv) {
                RemoteConfigEnv.PRODUCTION -> {
                    result.prod?.let { RemoteConfigState.Success(it) }
                        ?: RemoteConfigState.Error(Exception("Prod Environment has Null Value"))
                }

                RemoteConfigEnv.DEVELOPMENT -> {
                    result.dev?.let { RemoteConfigState.Success(it) }
                        ?: RemoteConfigState.Error(Exception("Dev Environment has Null Value"))
                }

                RemoteConfigEnv.STAGING -> {
                    result.stag?.let { RemoteConfigState.Success(it) }
                        ?: RemoteConfigState.Error(Exception("Stag Environment has Null Value"))
                }

                RemoteConfigEnv.UAT -> {
                    result.uat?.let { RemoteConfigState.Success(it) }
                        ?: RemoteConfigState.Error(Exception("UAT Environment has Null Value"))
                }

                RemoteConfigEnv.SANDBOX -> {
                    result.sandbox?.let { RemoteConfigState.Success(it) }
                        ?: RemoteConfigState.Error(Exception("Sandbox Environment has Null Value"))
                }
            }
        } catch (e: Exception) {
            return RemoteConfigState.Error(e)
        }
    }

    override fun <T : Any> getEnvironmentDataConfig(
        kClass: KClass<T>,
        key: String,
        remoteConfigEnv: RemoteConfigEnv,
        defaultValue: T
    ): T {
        try {
            val jsonString: String = firebaseRemoteConfig.getString(key)
            val result: RemoteConfigEnvironment<T> =
                Gson().fromJson(jsonString, TypeToken.getParameterized(RemoteConfigEnvironment::class.java, kClass.javaObjectType).type)
            // Uses the same selection as the state-returning overload, but a missing value yields
            // defaultValue.
            return when (remoteConfigEnv) {
                RemoteConfigEnv.PRODUCTION -> {
                    result.prod ?: defaultValue
                }

                RemoteConfigEnv.DEVELOPMENT -> {
                    result.dev ?: defaultValue
                }

                RemoteConfigEnv.STAGING -> {
                    result.stag ?: defaultValue
                }

                RemoteConfigEnv.UAT -> {
                    result.uat ?: defaultValue
                }

                RemoteConfigEnv.SANDBOX -> {
                    result.sandbox ?: defaultValue
                }
            }
        } catch (e: Exception) {
            // Parse failures, including a null parse result, return defaultValue instead of
            // propagating.
            return defaultValue
        }
    }
}
