/*
 * Bridges a java.util.Timer to coroutines: each timer tick launches action in scope.
 */
package ss.com.bannerslider

import java.util.TimerTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SliderTimerTask(
    val scope: CoroutineScope,
    val action: () -> Unit
) : TimerTask() {
    override fun run() {
        scope.launch { action() }
    }
}
