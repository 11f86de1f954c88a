/*
 * Bundles an email's subject, sender, recipient and body; the body is optional.
 */
package com.zenmetec.core.repository.params.email

data class EmailParam(
    val subject: String,
    val from: EmailAddress,
    val to: EmailAddress,
    val body: String = "",
)
