/*
 * Groups a URL, username and password into one immutable value.
 */
package com.zenmetec.commons.data.model.entity.oracleorder

data class OracleCredentialEntity (

    val url : String,
    val username : String,
    val password : String
        )
