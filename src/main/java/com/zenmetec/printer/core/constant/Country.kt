/*
 * Enumerates countries as plain constants with no attached data or behaviour.
 */
package com.zenmetec.printer.core.constant

enum class Country {
    SINGAPORE, THAILAND, MALAYSIA, INDONESIA, AUSTRALIA,
    PHILIPPINES, BRUNEI_DARUSSALAM, NEW_ZEALAND, UNITED_KINGDOM
}
