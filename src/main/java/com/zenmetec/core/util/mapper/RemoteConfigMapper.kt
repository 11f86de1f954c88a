/*
 * Maps an integer environment code to its RemoteConfigEnv by matching the code against the
 * Environment values. Any code that matches none of them, including an unknown one, falls through
 * to PRODUCTION.
 */
package com.zenmetec.core.util.mapper

import com.zenmetec.core.constant.Environment
import com.zenmetec.remoteconfigmanager.constant.RemoteConfigEnv

object RemoteConfigMapper {
    fun mapToRemoteConfigEnvironment(environment: Int): RemoteConfigEnv {
        return when (environment) {
            Environment.STAGGING.value -> RemoteConfigEnv.STAGING
            Environment.DEVELOPMENT.value -> RemoteConfigEnv.DEVELOPMENT
            Environment.UAT.value -> RemoteConfigEnv.UAT
            Environment.SANDBOX.value -> RemoteConfigEnv.SANDBOX
            else -> RemoteConfigEnv.PRODUCTION
        }
    }
}
