/*
 * Maps a database ModelTag to the domain Tag. Nullable fields become non-null defaults: a missing
 * tag group becomes -1 and missing strings become empty. A Boolean that is null or false maps to
 * false.
 */
package com.zenmetec.search.data.mapper

import com.zenmetec.kiosk.repository.database.model.tags.ModelTag
import com.zenmetec.search.domain.model.Tag

internal fun ModelTag.toTag(): Tag {
    return Tag(
        tagId = this.tagId,
        tagGroupId = this.tagGroupId ?: -1,
        tagName = this.tagName.orEmpty(),
        isBestSellerTag = this.isBestSellerTag.orEmpty(),
        isShowInApp = this.isShowInApp == true,
        isShowInSearch = this.isShowInSearch == true,
        isActive = this.isActive == true,
        isDeleted = this.isDeleted == true,
        imagePath = this.imagePath.orEmpty()
    )
}
