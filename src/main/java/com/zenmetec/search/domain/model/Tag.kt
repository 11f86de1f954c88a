package com.zenmetec.search.domain.model

/**
 * Domain model representing a tag.
 *
 * @property tagId The unique identifier for the tag.
 * @property tagGroupId The unique identifier for the tag group. -1 if not applicable.
 * @property tagName The name of the tag.
 * @property isBestSellerTag Indicates if the tag is a best seller tag. Default is empty string.
 * @property isShowInApp Indicates if the tag should be shown in the app. Default is false.
 * @property isShowInSearch Indicates if the tag should be shown in search. Default is false.
 * @property isActive Indicates if the tag is active. Default is false.
 * @property isDeleted Indicates if the tag is deleted. Default is false.
 * @property imagePath The path to the tag's image. Default is empty string.
 */
data class Tag(
    var tagId: Long = -1,
    var tagGroupId: Long = -1,
    var tagName: String = "",
    var isBestSellerTag: String = "",
    var isShowInApp: Boolean = false,
    var isShowInSearch: Boolean = false,
    var isActive: Boolean = false,
    var isDeleted: Boolean = false,
    var imagePath: String = "",
)
