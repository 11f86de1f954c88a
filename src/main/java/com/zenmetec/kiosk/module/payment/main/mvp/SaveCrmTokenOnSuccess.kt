package com.zenmetec.kiosk.module.payment.main.mvp

import com.zenmetec.core.repository.response.CrmTokenResponse
import io.reactivex.Observable

/**
 * A callback invoked with the CRM token response. When the response is successful and
 * [CrmTokenResponse.data] contains an access token, the token is saved to the model.
 *
 * @param presenter The presenter whose model stores the CRM token.
 */
class SaveCrmTokenOnSuccess(private val presenter: PaymentPresenter) :
    (CrmTokenResponse) -> Observable<Boolean> {
    override fun invoke(response: CrmTokenResponse): Observable<Boolean> {
        val jsonObject = response.data
        // The message check ignores case. Without "SUCCESS" or an "accessToken" key the token is
        // not saved.
        if (response.messages.equals("SUCCESS", true) && jsonObject.has("accessToken")) {
            presenter.model.saveCrmToken(jsonObject["accessToken"].asString)
            return Observable.just(true)
        }
        // Emits true even when nothing was saved, so a missing token never fails the stream.
        return Observable.just(true)
    }
}
