package com.zenmetec.core.bus.event

/**
 * Posted by the master data job with the interval the master data job should run at.
 */
class JobMasterDataTrigger(val interval: Int)
