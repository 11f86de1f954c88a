package com.zenmetec.core.bus.event

/**
 * Posted when master data has been loaded or updated, so screens reload what they show.
 */
class MasterDataEvent
