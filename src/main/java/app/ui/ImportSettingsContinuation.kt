/*
 * Continuation that lets the import-settings view model's maybeSetDefaultTargetRangeSettings
 * suspend and resume: label tracks the resume point and result holds the value delivered when it
 * resumes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import com.fendaria.phoenix.ui.screens.onboarding.abbreviated.imported.ImportSettingsUnsuccessfulViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class ImportSettingsContinuation(
    private val model: ImportSettingsUnsuccessfulViewModel,
    continuation: Continuation<Any?>
) : ContinuationImpl(continuation) {

    var label: Int = 0
    var savedValue: Any? = null
    var result: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // The high bit marks a resumed call
        label = label or Int.MIN_VALUE
        // Passes this same continuation back in, so the function receives the stored result and
        // the flagged label on re-entry.
        return ImportSettingsUnsuccessfulViewModel.`access$maybeSetDefaultTargetRangeSettings`(model, this)
    }

}
