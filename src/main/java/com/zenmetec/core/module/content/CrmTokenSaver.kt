/*
 * Maps a CRM token refresh response to a signal that lets the refreshed stream continue. If a 200
 * response carries an access token, the token is saved through the presenter's model.
 */
package com.zenmetec.core.module.content

import com.zenmetec.core.repository.response.CrmTokenResponse

import io.reactivex.Observable

// === CRM Token Saver ===
internal class CrmTokenSaver(private val presenter: ContentPresenter) :
    Function1<CrmTokenResponse, Observable<Boolean>> {
    override operator fun invoke(response: CrmTokenResponse): Observable<Boolean> {
        val data = response.data
        if (response.code == 200) {
            if (data.has("accessToken")) {
                presenter.model
                    .saveCrmToken(data.get("accessToken").asString)
            }
        }
        // Emits true even for a non-200 code or a missing token, so a failed refresh is not raised
        // as an error here.
        return Observable.just(true)
    }
}
