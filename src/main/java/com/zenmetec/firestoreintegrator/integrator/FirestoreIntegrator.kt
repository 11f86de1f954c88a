package com.zenmetec.firestoreintegrator.integrator

import com.google.firebase.firestore.FirebaseFirestore
import com.zenmetec.firestoreintegrator.model.ConfirmOrderFirestoreModel

class FirestoreIntegrator(
    private val firebaseDb: FirebaseFirestore
) {

    companion object {

        const val TS_POS_DATA = "ts_pos_data"

        const val TS_TRANSACTION_DATA = "ts_transaction_data"

    }

    /**
     * The flavor is matched case-insensitively, and any value other than the three listed falls
     * back to the bare collection name, so an unknown flavor writes to the same collection as an
     * empty one.
     */
    private fun getCollectionBasedOnFlavor(flavor: String) = "$TS_POS_DATA${
        when (flavor.uppercase()) {
            "DEVELOP" -> "_develop"

            "UAT" -> "_uat"

            "STAG" -> "_stag"

            else -> ""
        }
    }"

    /**
     * Writes the model under the flavor collection, then the merchant document, then the
     * transaction sub-collection, keyed by the first order number in its data.
     */
    fun confirmOrder(firestoreModel: ConfirmOrderFirestoreModel, merchantKey: String, flavor: String) {
        val docRef =
            firebaseDb.collection(getCollectionBasedOnFlavor(flavor)).document(merchantKey)
                .collection(TS_TRANSACTION_DATA)

        // When data is empty or the first order number is null, nothing is written. The set call
        // is not awaited, so failures never reach the caller.
        val orderNo = firestoreModel.data.firstOrNull()?.orderNo ?: return
        docRef.document(orderNo)
            .set(firestoreModel)
    }


}
