/*
 * Lists deployment environments with explicit integer values, which currently equal their ordinals
 * (0 to 5).
 */
package com.zenmetec.core.constant

enum class Environment(val value: Int) {
    LOCAL(0),
    PROD(1),
    STAGGING(2),
    DEVELOPMENT(3),
    UAT(4),
    SANDBOX(5);
}
