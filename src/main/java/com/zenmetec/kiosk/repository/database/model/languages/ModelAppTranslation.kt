/*
 * Room entity for the app_translation table, holding a translation per appCode, langCode and
 * keyCode.
 */
package com.zenmetec.kiosk.repository.database.model.languages

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "app_translation")
open class ModelAppTranslation(@field:PrimaryKey var appCode: String = "", var langCode: String = "", var keyCode: String = "", var translation: String = "")
