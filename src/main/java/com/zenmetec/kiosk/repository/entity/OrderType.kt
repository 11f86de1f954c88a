/*
 * Order types mapped to fixed Long codes, with ANY using -1 unlike the positive others.
 */
package com.zenmetec.kiosk.repository.entity

enum class OrderType (val value: Long){
    DINE_IN(1),
    TAKE_AWAY(6),
    ANY(-1)
}
