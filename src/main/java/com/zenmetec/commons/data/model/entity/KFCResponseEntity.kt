/*
 * Response type adding one nullable String payload to BaseAPIResponse.
 */
package com.zenmetec.commons.data.model.entity

import com.zenmetec.commons.data.model.base.BaseAPIResponse

data class KFCResponseEntity (
    val data : String?
) : BaseAPIResponse()
