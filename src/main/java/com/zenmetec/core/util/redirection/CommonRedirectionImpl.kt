/*
 * Resets the kiosk from any Context by starting the intro activity with task-clearing flags. When
 * the context is an activity, the switch animation is also turned off.
 */
package com.zenmetec.core.util.redirection

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.zenmetec.component.domain.navigation.CommonRedirection
import com.zenmetec.kiosk.module.intro.KioskIntroActivity

/**
 * Starts the kiosk over from its intro screen, which becomes the only screen of the task.
 */
class CommonRedirectionImpl : CommonRedirection {

    override fun restartKiosk(context: Context) {
        val intent = Intent(context, KioskIntroActivity::class.java)
        // NEW_TASK lets a context that is not an activity start it. CLEAR_TASK drops every
        // activity already in the task before the intro starts.
        intent.flags = (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        context.startActivity(intent)
        (context as? Activity)?.overridePendingTransition(0, 0)
    }
}
