/*
 * Keeps the state of restoreSettingsToDefault between suspensions: the step label, two spilled
 * values and the last result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import com.fendaria.phoenix.ui.screens.onboarding.abbreviated.imported.ImportSettingsUnsuccessfulViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Continuation of [ImportSettingsUnsuccessfulViewModel.restoreSettingsToDefault]. */
@Suppress("UNCHECKED_CAST")
internal class RestoreSettingsContinuation(private val model: ImportSettingsUnsuccessfulViewModel, continuation: Continuation<*>?) : ContinuationImpl(continuation as Continuation<Any?>?) {
    var label: Int = 0
    var spilledFirst: Any? = null
    var spilledSecond: Any? = null
    var result: Any? = null
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Marks the continuation as resumed.
        label = label or Int.MIN_VALUE
        // Re-enters restoreSettingsToDefault with this same object, so the call gets the label
        // with its sign bit set and the stored result.
        return model.restoreSettingsToDefault(this)
    }
}
