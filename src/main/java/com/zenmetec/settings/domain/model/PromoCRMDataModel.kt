/*
 * Carries promotion, CRM and cashback settings as one record.
 */
package com.zenmetec.settings.domain.model

/**
 * Every property is var, so holders can edit an instance in place.
 */
data class PromoCRMDataModel(var promotionTagId : Int,
                             var restrictedPromoQty : Boolean,
                             var enabledCrm : Boolean,
                             var redcatMode : Int,
                             var crmOutletId : String,
                             var enableCashback : Boolean,
                             var cashbackClientSecret : String
)
