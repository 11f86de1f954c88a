package com.zenmetec.firestoreintegrator.event

/**
 * Event for the online mode of the kiosk.
 */
class OnlineKioskEvent
