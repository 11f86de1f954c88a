/*
 * Turns a SearchView's query listener into an Observable of strings: a submit emits the query, and
 * clearing the text emits an empty string.
 */
package com.zenmetec.core.util

import androidx.appcompat.widget.SearchView

import io.reactivex.Observable

object RxSupportSearchView {

    fun observeQueryTextListener(searchView: SearchView): Observable<String> {
        // Each subscription replaces the view's query listener, and nothing here ever completes
        // the stream.
        return Observable.create { emitter ->
            searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String): Boolean {
                    emitter.onNext(query)
                    return true
                }

                override fun onQueryTextChange(newText: String): Boolean {
                    if (newText.isEmpty()) {
                        emitter.onNext(newText)
                    }
                    return true
                }
            })
        }
    }
}
