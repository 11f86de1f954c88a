/*
 * Describes one settings section by numeric id, display name and code.
 */
package com.zenmetec.settings.domain.model

data class SettingsSectionModel(val id: Int, val name: String, val code : String)
