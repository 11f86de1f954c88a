/*
 * A mutable Firestore record for the activate_search event: six string fields, each stored under a
 * snake_case key and defaulting to empty, while the event name stays out of the stored document.
 */
package com.zenmetec.core.analytics.params.firestore

import com.google.firebase.firestore.Exclude
import com.google.firebase.firestore.PropertyName

class ActivateSearchEvent : BaseFirestoreEvent() {

	@get:PropertyName("customer_id")
	@set:PropertyName("customer_id")
	var customerId: String = ""

	@get:PropertyName("menu_mode")
	@set:PropertyName("menu_mode")
	var menuMode: String = ""

	@get:PropertyName("merchant_id")
	@set:PropertyName("merchant_id")
	var merchantId: String = ""

	@get:PropertyName("pax")
	@set:PropertyName("pax")
	var pax: String = ""

	@get:PropertyName("session_id")
	@set:PropertyName("session_id")
	var sessionId: String = ""

	@get:PropertyName("table_no")
	@set:PropertyName("table_no")
	var tableNumber: String = ""

	/**
	 * Exclude on the getter keeps eventName from being written as a document field.
	 */
	@get:Exclude
	override val eventName: String
	    get() = "activate_search"
}
