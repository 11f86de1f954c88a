/*
 * Declares what a login screen may call and observe: two actions whose outcomes arrive only
 * through redcatLoginState.
 */
package com.zenmetec.android.redcat.base.viewmodel

import androidx.lifecycle.LiveData

import com.zenmetec.android.redcat.state.RedcatLoginState

interface RedcatViewModelContract {
    fun doRedcatLogin(memberId: String, password: String)
    fun saveRedcatMemberId(memberId: String)
    val redcatLoginState: LiveData<RedcatLoginState>
}
