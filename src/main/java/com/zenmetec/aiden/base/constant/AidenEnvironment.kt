/*
 * Fixed set of deployment environments that pick which analytics URL is used.
 */
package com.zenmetec.aiden.base.constant

enum class AidenEnvironment {
    PRODUCTION,
    DEVELOPMENT,
    UAT,
}
