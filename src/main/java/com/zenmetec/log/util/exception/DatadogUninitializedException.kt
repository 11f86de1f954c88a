/*
 * An IllegalStateException whose fixed message asks for Datadog initialization first.
 */
package com.zenmetec.log.util.exception

class DatadogUninitializedException :
    IllegalStateException("You need to initialize datadog first before using this method.")
