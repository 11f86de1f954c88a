/*
 * Turns a database ModelLanguage row into the domain Language by copying all seven fields
 * unchanged.
 */
package com.zenmetec.intro.data.mapper

import com.zenmetec.intro.domain.model.Language
import com.zenmetec.kiosk.repository.database.model.languages.ModelLanguage

fun ModelLanguage.toLanguage() = Language(
    languageId = this.languageId,
    languageName = this.languageName,
    isActive = this.isActive,
    isDeleted = this.isDeleted,
    gCode = this.gCode,
    folderImage = this.folderImage,
    image = this.image
)
