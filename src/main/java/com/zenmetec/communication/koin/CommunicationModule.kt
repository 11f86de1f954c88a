/*
 * Koin module that builds the email API from a Retrofit instance already in the graph. It also
 * registers ReceiptEmailViewModel under its contract interface, so screens can request either
 * type.
 */
package com.zenmetec.communication.koin

import com.zenmetec.communication.screens.email.ReceiptEmailViewModel
import com.zenmetec.communication.screens.email.contract.ReceiptEmailViewModelContract
import com.zenmetec.communication.service.CommunicationServiceApi
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.bind
import org.koin.dsl.module
import retrofit2.Retrofit

object CommunicationModule {
    val communicationModule = module {
        // A factory registration makes a new API proxy on each request.
        factory<CommunicationServiceApi> {
            provideSendEmailService(get())
        }
        viewModel {
            ReceiptEmailViewModel(get())
        }.bind<ReceiptEmailViewModelContract>()
    }

    /**
     * Uses whatever base URL the injected Retrofit was configured with.
     */
    private fun provideSendEmailService(retrofit: Retrofit): CommunicationServiceApi = retrofit.create(
        CommunicationServiceApi::class.java)


}
