package com.zenmetec.settings.domain.constant

object KiosKUrlPath {
    /** Path for Local CMS Server */
    const val GET_LOCAL_PATH_CMS = "emenusvc/"

    /** Path for Local ECMS Server */
    const val GET_LOCAL_PATH_ECMS = GET_LOCAL_PATH_CMS

    /** cloud settings endpoint for ecms **/
    const val GET_CLOUD_SETTING_E_CMS = "emenusvc/get_cloud_settings"

    /** cloud settings endpoint for cms **/
    const val GET_CLOUD_SETTING_CMS = "api/v3/eMenu/get_cloud_settings"
}
