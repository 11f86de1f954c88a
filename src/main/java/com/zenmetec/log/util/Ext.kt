package com.zenmetec.log.util

/**
 * Matches an upper-case letter preceded by a letter, so a leading capital or a capital after a
 * digit or underscore gets no underscore.
 */
val camelRegex = "(?<=[a-zA-Z])[A-Z]".toRegex()
val snakeRegex = "_[a-zA-Z]".toRegex()

// snake_case or snake_Case to lowerCamelCase.
fun String.toLowerCamelCase(): String {
    // "user_Id" becomes "userId"; "UserId" without underscores only has its first letter lowered
    // to "userId".
    var snakeCase = this
    if (this.contains(snakeRegex)) {
        // It is in snake_case or snake_Case format.
        snakeCase = this.lowercase()
    } else if (this.isNotEmpty()) {
        // No other case supported, but the first character needs to be lower case.
        snakeCase = (this[0].lowercase() + this.substring(1))
    }

    // replace underscore with upper next character.
    return snakeCase.replace(snakeRegex) { it.value.replace("_", "").uppercase() }
}

// CamelCase to snake_case
fun String.toSnakeCase(): String {
    var snakeCase = this
    // Lower-casing here only runs when no split point exists, so the final lowercase still applies
    // to every input.
    if (!this.contains(camelRegex)) {
        snakeCase = this.lowercase()
    }

    // Prefix every upper case character that follows a letter with an underscore
    snakeCase = snakeCase.replace(camelRegex) {
        "_${it.value}"
    }

    return snakeCase.lowercase()
}
