/*
 * Carries a staff PIN and whether to check it online or locally.
 */
package com.zenmetec.component.domain.model

data class PinAuthentication(val onlineAuth:Boolean,val pin:String)
