/*
 * Turns an integer KioskEnvironment code into the RemoteConfigEnv to use, falling back to
 * production.
 */
package com.zenmetec.settings.data.util

import com.zenmetec.remoteconfigmanager.constant.RemoteConfigEnv
import com.zenmetec.settings.domain.constant.KioskEnvironment

object RemoteConfigMapper {
   fun mapToRemoteConfigEnvironment(environment: Int): RemoteConfigEnv {
       // LOCAL (0) also maps to PRODUCTION, and so does any code outside 0 to 5, such as 7 or -1.
       return when(environment){
           KioskEnvironment.LOCAL, KioskEnvironment.PRODUCTION -> RemoteConfigEnv.PRODUCTION
           KioskEnvironment.STAGGING -> RemoteConfigEnv.STAGING
           KioskEnvironment.DEVELOPMENT -> RemoteConfigEnv.DEVELOPMENT
           KioskEnvironment.UAT -> RemoteConfigEnv.UAT
           KioskEnvironment.SANDBOX -> RemoteConfigEnv.SANDBOX
           else -> RemoteConfigEnv.PRODUCTION
       }
   }
}
