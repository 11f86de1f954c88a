/*
 * Turns database customisation rows into domain Customisation objects by copying each field
 * unchanged, with no defaults or checks added. The list function applies that same single-row
 * conversion to each element.
 */
package com.zenmetec.detail.data.mapper

import com.zenmetec.detail.domain.model.Customisation
import com.zenmetec.kiosk.repository.database.model.customisation.ModelCustomisation

fun ModelCustomisation.toCustomisation(): Customisation {
    return Customisation(
        customisationId = customisationId,
        customisationName = customisationName,
        isRecommendation = isRecommendation,
        isTwoColumnView = isTwoColumnView,
        isActive = isActive,
        isDeleted = isDeleted,
        minSelection = minSelection,
        maxSelection = maxSelection,
        paidAfter = paidAfter,
        paidPrice = paidPrice,
        sequence = sequence,
        showImageCustomisation = showImageCustomisation,
        headerText = headerText,
    )
}

/**
 * The result keeps the input's order and length, with one output per row, so an empty list gives
 * an empty list.
 */
fun List<ModelCustomisation>.toCustomisationList(): List<Customisation> {
    return map(ModelCustomisation::toCustomisation)
}
