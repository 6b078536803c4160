/*
 * Keeps the state of SettingsImportedViewModel.hasTrendGraphSettingsSynced between resumptions. On
 * resume, invokeSuspend stores the result, sets the sign bit of label and calls that function
 * again with this same continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import com.fendaria.phoenix.ui.screens.SettingsImportedViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

@Suppress("UNCHECKED_CAST")
internal class HasTrendGraphSettingsContinuation(
    val model: SettingsImportedViewModel,
    continuation: Continuation<in HasTrendGraphSettingsContinuation>
) : ContinuationImpl(continuation as Continuation<Any?>) {
    var label: Int = 0
    var spilledValue: Any? = null
    var result: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit flags this call as a resumption rather than a fresh call.
        label = label or Int.MIN_VALUE
        // Resumes the view model's suspend function with this continuation
        return (model::hasTrendGraphSettingsSynced as (Continuation<Any?>) -> Any?).invoke(this)
    }

}
