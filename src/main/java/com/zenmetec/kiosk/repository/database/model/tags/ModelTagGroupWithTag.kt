/*
 * Pairs a tag group with its tags as a Room query result, not a table.
 */
package com.zenmetec.kiosk.repository.database.model.tags

import androidx.room.Embedded
import androidx.room.Relation

/**
 * Room fills tags with each tag row whose tag_group_id equals the embedded group's, or an empty
 * list when none match.
 */
data class ModelTagGroupWithTag(
    @Embedded val modelTagGroup: ModelTagGroup,
    @Relation(
        parentColumn = "tag_group_id",
        entityColumn = "tag_group_id"
    )
    val tags: List<ModelTag>
)
