/*
 * A callback contract that hands one TyroEntity to onPaymentComplete.
 */
package com.zenmetec.commons.interfaces.tyro

import com.zenmetec.commons.data.model.entity.tyro.TyroEntity

interface PaymentCompleteCallback {
    fun onPaymentComplete(tyroEntity: TyroEntity)
}
