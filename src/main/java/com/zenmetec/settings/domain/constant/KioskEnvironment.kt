/*
 * Integer environment codes from 0 to 5, mapped by RemoteConfigMapper.
 */
package com.zenmetec.settings.domain.constant

object KioskEnvironment {
	const val LOCAL = 0
	const val PRODUCTION = 1
	const val STAGGING = 2
	const val DEVELOPMENT = 3
	const val UAT = 4
	const val SANDBOX = 5
}
