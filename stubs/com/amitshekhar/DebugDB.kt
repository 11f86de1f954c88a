// Stand-in for Android Debug Database (com.amitshekhar.android:debug-db), which no registry serves.
// No database browser server runs here, so its address is reported as not available.
package com.amitshekhar

object DebugDB {
    @JvmStatic
    fun getAddressLog(): String = "Debug database server not available"
}
