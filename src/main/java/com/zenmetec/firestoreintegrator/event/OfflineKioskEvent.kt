package com.zenmetec.firestoreintegrator.event

/**
 * Event for the offline mode of the kiosk.
 */
open class OfflineKioskEvent
