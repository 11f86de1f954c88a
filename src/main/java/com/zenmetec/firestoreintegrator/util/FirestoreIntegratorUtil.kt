/*
 * Writes one terminal's app configuration to the document at
 * ts_master_data/merchantKey/ts_app_config/terminalId, using the mutator and accessor operations
 * it delegates to. The single-field overload checks whether the document exists, then updates the
 * field if it does and sets it if not. The object overload calls setObject directly. Both turn the
 * emitted state stream into Booleans.
 */
package com.zenmetec.firestoreintegrator.util

import com.google.firebase.firestore.FirebaseFirestore
import com.zenmetec.firestoreintegrator.delegates.accessor.FirestoreAccessor
import com.zenmetec.firestoreintegrator.delegates.accessor.FirestoreAccessorImpl
import com.zenmetec.firestoreintegrator.delegates.mutator.FirestoreMutator
import com.zenmetec.firestoreintegrator.delegates.mutator.FirestoreMutatorImpl
import com.zenmetec.firestoreintegrator.state.FirestoreState
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class FirestoreIntegratorUtil(private val firebaseFirestore: FirebaseFirestore) :
    FirestoreMutator by FirestoreMutatorImpl(firebaseFirestore),
    FirestoreAccessor by FirestoreAccessorImpl(firebaseFirestore) {

    suspend fun <T : Any> syncAppConfigToFirestore(
        merchantKey: String,
        terminalId: String,
        variableName: String,
        value: T,
        variableType: KClass<T>
    ): Flow<Boolean> {
        // This existence check decides between updateValue and setValue, and both receive the same
        // four-part path.
        return if (isDocumentExist("ts_master_data", merchantKey, "ts_app_config", terminalId)) {
            updateValue(
                variableName,
                value,
                variableType,
                arrayOf("ts_master_data", merchantKey, "ts_app_config", terminalId)
            )
        } else {
            setValue(
                variableName,
                value,
                variableType,
                arrayOf("ts_master_data", merchantKey, "ts_app_config", terminalId)
            )
        }.map {
            // Only Success maps to true. Loading and every Error kind map to false, so a Loading
            // emission also reads as false.
            it is FirestoreState.Success<*>
        }
    }

    suspend fun <T : Any> syncAppConfigToFirestore(
        merchantKey: String,
        terminalId: String,
        value: T,
        kClass: KClass<T>
    ): Flow<Boolean> {
        // Unlike the single-field overload, this one makes no existence check before writing.
        return setObject(value, kClass, arrayOf("ts_master_data", merchantKey, "ts_app_config", terminalId)).map {
            it is FirestoreState.Success<*>
        }
    }

}
