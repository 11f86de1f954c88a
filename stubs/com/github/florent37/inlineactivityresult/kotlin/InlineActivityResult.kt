// Stand-in for inline-activity-result (com.github.florent37:inline-activity-result-kotlin), which no registry serves.
// startForResult starts the activity through the host's ActivityResultRegistry; RESULT_OK goes to
// the success callback, any other result to the one given to onFailed.
package com.github.florent37.inlineactivityresult.kotlin

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import java.util.UUID

class InlineActivityResult internal constructor(private val onSuccess: (ActivityResult) -> Unit) {
    private var onFailed: ((ActivityResult) -> Unit)? = null

    fun onFailed(callback: (ActivityResult) -> Unit): InlineActivityResult {
        onFailed = callback
        return this
    }

    internal fun start(registry: ActivityResultRegistry, intent: Intent) {
        var launcher: ActivityResultLauncher<Intent>? = null
        launcher = registry.register(
            "inline-activity-result-" + UUID.randomUUID(),
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            launcher?.unregister()
            if (result.resultCode == Activity.RESULT_OK) onSuccess(result) else onFailed?.invoke(result)
        }
        launcher.launch(intent)
    }
}

fun FragmentActivity.startForResult(intent: Intent, onSuccess: (ActivityResult) -> Unit): InlineActivityResult =
    InlineActivityResult(onSuccess).also { it.start(activityResultRegistry, intent) }

fun Fragment.startForResult(intent: Intent, onSuccess: (ActivityResult) -> Unit): InlineActivityResult =
    requireActivity().startForResult(intent, onSuccess)
