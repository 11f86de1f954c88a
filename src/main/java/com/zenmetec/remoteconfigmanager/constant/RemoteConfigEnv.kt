/*
 * Lists the five deployment environments a remote config value can target.
 */
package com.zenmetec.remoteconfigmanager.constant

enum class RemoteConfigEnv {
    PRODUCTION,
    STAGING,
    DEVELOPMENT,
    UAT,
    SANDBOX,
}
