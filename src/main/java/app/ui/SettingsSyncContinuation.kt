/*
 * Holds the resume state for a suspending GCSHelper settings-sync call: the last result, three
 * saved locals and a label. On resume it stores the result, sets the label's sign bit
 * (Int.MIN_VALUE), and re-enters helper.handleSettingsSyncResult with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import com.fendaria.phoenix.GCSHelper
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class SettingsSyncContinuation(
    val helper: GCSHelper,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var result: Any? = null
    var firstSavedLocal: Any? = null
    var secondSavedLocal: Any? = null
    var thirdSavedLocal: Any? = null

    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE.toLong().toInt()
        return helper.handleSettingsSyncResult(this)
    }
}
