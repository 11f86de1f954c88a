/*
 * A process-wide flag that the manager and the service both read and write.
 */
package com.zenmetec.core.masterdatav2.service

object SingletonMasterDataServiceFlag {

    var isMyServiceRunning: Boolean = false

}
