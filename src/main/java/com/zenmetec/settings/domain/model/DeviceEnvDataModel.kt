/*
 * Mutable holder for a device's environment settings: credentials, service URLs, an integer mode
 * and boolean flags.
 */
package com.zenmetec.settings.domain.model

/**
 * Seven constructor arguments are required; analytics and cloud URLs default to empty, the
 * remaining flags to false and cloudSettingsModel to null.
 */
data class DeviceEnvDataModel(
    var merchantKey: String,
    var terminalId:String,
    var environmentMode:Int,
    var printerConsoleIntegration: Boolean,
    var localServerUrl: String,
    var kioskServiceUrl:String,
    var analyticsUrl:String = "",
    var cloudServiceUrl:String = "",
    var appConfigCloudSyncEnabled: Boolean,
    var performReset:Boolean = false,
    var isLoadDefaultUrl: Boolean = false,
    var isRefreshFromCloud: Boolean = false,
    var isAppConfigEnabledBeenConfirmed:Boolean = false,
    var cloudSettingsModel: CloudSettingsModel? = null,

    // for default link alert flag
    var loadDefaultUrlAlertRequired: Boolean = false,
    // for refresh from cloud alert flag
    var refreshFromCloudAlertRequired: Boolean = false
)
