package com.zenmetec.intro.domain.model

/**
 * Data class that represents a language model.
 *
 * @property languageId Unique identifier for the language.
 * @property languageName Name of the language.
 * @property isActive Indicates whether the language is active.
 * @property isDeleted Indicates whether the language is deleted.
 * @property gCode The GCode of the language.
 * @property folderImage The image folder.
 * @property image The image.
 */
data class Language(
    var languageId: Long = -1L,
    var languageName: String? = null,
    var isActive: Boolean? = null,
    var isDeleted: Boolean? = null,
    var gCode: String? = null,
    var folderImage: String? = null,
    var image: String? = null
)
