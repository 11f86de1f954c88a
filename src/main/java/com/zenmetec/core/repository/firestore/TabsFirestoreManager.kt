/*
 * Keeps the app's theme and translations in step with Firestore data under ts_master_data, keyed
 * by merchant values from AppsPreferences. connect() watches Firebase auth state and, once a user
 * exists (signing in anonymously if needed), calls startListeningFromFirestore, which checks that
 * the android theme document exists before subscribing to its live changes and handing each
 * snapshot to StyleManager. overrideLanguage copies ts_app_lang documents into
 * TableAppTranslation, with the brand level first for eCms merchants and the outlet level after
 * it. Its listener is invoked exactly once on every path, including failures, so callers can
 * always continue. Every Rx subscription is added to one shared CompositeDisposable.
 */
package com.zenmetec.core.repository.firestore

import com.androidhuman.rxfirebase2.auth.RxFirebaseAuth
import com.androidhuman.rxfirebase2.firestore.RxFirebaseFirestore
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.zenmetec.core.language.TableAppTranslation
import com.zenmetec.core.language.TranslationResource
import com.zenmetec.core.style.StyleManager
import com.zenmetec.core.util.preferences.AppsPreferences
import io.reactivex.Flowable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import java.util.concurrent.TimeUnit
import timber.log.Timber

class TabsFirestoreManager(
    private val appsPreferences: AppsPreferences,
    private val firestore: FirebaseFirestore,
    private val firebaseAuth: FirebaseAuth,
    private val styleManager: StyleManager
) {

    /**
     * Holds the auth, sign-in and theme subscriptions so they can be disposed together.
     */
    private val compositeDisposable = CompositeDisposable()

    val TAG = "TabsFirestoreManager"


    /**
     * Reads outlet-level translations under merchantKey and saves them. The listener runs after a
     * success or a failure, so the caller is never left waiting.
     */
    private fun overrideLanguageOutletLevel(
        tableAppTranslation: TableAppTranslation,
        listener: () -> Unit
    ) {
        firestore
            .collection("ts_master_data")
            .document(appsPreferences.merchantKey)
            .collection("ts_app_lang")
            .get()
            .addOnSuccessListener {

                for (document in it) {
                    for (entry in document.data) {
                        // Each document id is a language, and each field maps a key to its text.
                        // For example, document "en" with field "title" gives langCode
                        // "en-android" and appCode "en-android-title".
                        val languageCode = document.id + "-android"

                        // Blank values are skipped rather than saved as empty translations.
                        if (entry.value.toString().isNotBlank()) {
                            tableAppTranslation.saveAppTranslation(
                                TranslationResource().apply {
                                    appCode = languageCode + "-" + entry.key
                                    langCode = languageCode
                                    keyCode = entry.key
                                    translation = entry.value.toString()
                                }
                            )

                            Timber.d("LANG ${document.id}: ${entry.key}")
                        }
                    }

                }

                // Runs only after every document has been processed.
                listener.invoke()
            }
            .addOnFailureListener {
                listener.invoke()
            }
    }

    private fun signInAnonymously() {
        // Each error is turned into a 5 second timer whose emission resubscribes. There is no
        // attempt limit, so a failure never reaches subscribe and no error handler is given.
        RxFirebaseAuth.signInAnonymously(firebaseAuth)
            // Retry upon any error, with a 5 sec delay in between
            .retryWhen { error ->
                error.flatMap { Flowable.timer(5, TimeUnit.SECONDS) }
            }
            .subscribe { user ->
                Timber.d("$TAG: Sign in success ${user?.metadata?.lastSignInTimestamp}")

                // Listen collection

                startListeningFromFirestore()
            }.addTo(compositeDisposable)
    }

    private fun startListeningFromFirestore() {
        Timber.d("Try to Listening to Firestore collection")

        // eCms merchants take their theme from the brand document and others from the merchant
        // document. Apart from that key, the two branches are identical.
        if (appsPreferences.eCmsMerchant) {
            if (appsPreferences.brandMerchantKey.isEmpty()) {
                Timber.e("$TAG: Brand merchant key is empty, theme listening skipped")
                return
            }
            val groupDocRef =
                firestore.collection("ts_master_data")
                    .document(appsPreferences.brandMerchantKey)
                    .collection("ts_app_theme")
                    .document("android")


            // The one-off get confirms that the document exists before attaching a live listener.
            // If the document is missing or the fetch fails, nothing is attached and nothing
            // retries.
            groupDocRef.get().addOnCompleteListener {
                if (it.isSuccessful && it.result?.exists() == true) {

                    val dataChanges = RxFirebaseFirestore.dataChanges(groupDocRef)

                    dataChanges.subscribe(
                        {
                            // Catching here keeps a theme that fails to load from escaping onNext.
                            // Otherwise RxJava would route the exception to onError and end the
                            // subscription.
                            try {


                                Timber.d("$TAG: Changes in ${it.value().data}")

                                // Update all Style
                                styleManager.loadThemesFromDocument(it.value().data)

                            } catch (e: Exception) {
                                Timber.e(e, "Error in listening zenmetec ${e.localizedMessage}")
                            }
                        },
                        {
                            Timber.e(it, "Error when subscribe rxfirestore")
                        }
                    ).addTo(compositeDisposable)

                } else {
                    Timber.e(it.exception, "Error document not exist")
                }
            }
        } else {

            val groupDocRef =
                firestore.collection("ts_master_data")
                    .document(appsPreferences.merchantKey)
                    .collection("ts_app_theme")
                    .document("android")


            groupDocRef.get().addOnCompleteListener {
                if (it.isSuccessful && it.result?.exists() == true) {

                    val dataChanges = RxFirebaseFirestore.dataChanges(groupDocRef)
                    dataChanges.subscribe(
                        {
                            try {


                                Timber.d("$TAG: Changes in ${it.value().data}")
                                // Update all Style
                                styleManager.loadThemesFromDocument(it.value().data)

                            } catch (e: Exception) {
                                Timber.e(e, "Error in listening zenmetec ${e.localizedMessage}")
                            }
                        },
                        {
                            Timber.e(it, "Error when subscribe rxfirestore")
                        }
                    ).addTo(compositeDisposable)

                } else {
                    Timber.e(it.exception, "Error document not exist")
                }
            }

        }


    }


    /**
     * Try to connect to firestore
     */
    fun connect() {
        // With no merchant key no Firestore path can be built, so connect does nothing.
        if (appsPreferences.merchantKey.isEmpty()) return
        Timber.d("$TAG: Try to connect to Firestore")

        // The auth instance here comes from FirebaseAuth.getInstance() rather than the
        // firebaseAuth field.
        val auth = FirebaseAuth.getInstance()

        // authStateChanges can emit more than once. Each emission that has a user calls
        // startListeningFromFirestore again, and each one without a user starts another sign-in.
        RxFirebaseAuth.authStateChanges(auth)
            .subscribe(
                { changedAuth ->
                   if (changedAuth?.currentUser == null) {
                       Timber.d("$TAG: Need Sign In Anonim")
                       signInAnonymously()
                   } else {
                       Timber.d("$TAG: Already Sign In. Now Try to listen firestore")
                       startListeningFromFirestore()
                   }

                },
                {
                    Timber.e(it, "$TAG: Error when listen auth change")
                }
            )
            .addTo(compositeDisposable)
    }

    fun overrideLanguage(
        tableAppTranslation: TableAppTranslation,
        listener: () -> Unit
    ) {
        // For eCms merchants, brand-level translations are loaded first and the outlet level is
        // chained after them.
        if (appsPreferences.eCmsMerchant) {
            if (appsPreferences.brandMerchantKey.isNotEmpty()) {
                firestore
                    .collection("ts_master_data")
                    .document(appsPreferences.brandMerchantKey)
                    .collection("ts_app_lang")
                    .get()
                    .addOnSuccessListener {

                        for (document in it) {
                            for (entry in document.data) {
                                val languageCode = document.id + "-android"
                                if (entry.value.toString().isNotBlank()) {
                                    tableAppTranslation.saveAppTranslation(
                                        TranslationResource().apply {
                                            appCode = languageCode + "-" + entry.key
                                            langCode = languageCode
                                            keyCode = entry.key
                                            translation = entry.value.toString()
                                        }
                                    )

                                    Timber.d("LANG ${document.id}: ${entry.key}")
                                }
                            }
                        }

                        // Outlet translations are saved after the brand ones, so for a shared
                        // appCode the outlet write comes last. The listener is then invoked by
                        // overrideLanguageOutletLevel.
                        overrideLanguageOutletLevel(tableAppTranslation, listener)
                    }
                    .addOnFailureListener {
                        // A brand-level failure skips the outlet level entirely.
                        listener.invoke()
                    }
            } else {
                // An eCms merchant without a brand key loads neither level.
                listener.invoke()
            }
        } else {
            overrideLanguageOutletLevel(tableAppTranslation, listener)
        }
    }
}
