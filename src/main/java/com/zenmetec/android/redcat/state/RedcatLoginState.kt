/*
 * Sealed states let an observer of the login handle loading, a loaded profile or a failure
 * exhaustively in one when expression.
 */
package com.zenmetec.android.redcat.state

import com.zenmetec.android.redcat.service.response.ProfileResponse

/**
 * Outcome of a Redcat member login, as RedcatViewModel reports it.
 */
sealed class RedcatLoginState {
    class Loading(val isLoading: Boolean) : RedcatLoginState()
    class Success(val profile: ProfileResponse) : RedcatLoginState()
    class Failure(val exception: Exception) : RedcatLoginState()
}
