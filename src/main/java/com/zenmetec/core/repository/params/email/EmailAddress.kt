/*
 * Pairs an email address with a display name; the address and identifier may be null.
 */
package com.zenmetec.core.repository.params.email

data class EmailAddress(
    val email: String?,
    val name: String,
    val emailAddressId: String? = null
)
