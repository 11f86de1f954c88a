package com.zenmetec.theme.semantics.tokens

/**
 * ZenmetecSemanticSchemeTokens
 *
 * @constructor Create empty Zenmetec semantic scheme tokens
 */
enum class ZenmetecSemanticSchemeTokens
