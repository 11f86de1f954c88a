package com.zenmetec.connectivitymanager

import android.content.Context

/**
 * Source of the device's connection state, one per app (AppModule). ConnectionManagerImpl holds
 * it but reads nothing from it yet, so it carries only the context it was made with.
 */
class ConnectionFlow(private val context: Context)
