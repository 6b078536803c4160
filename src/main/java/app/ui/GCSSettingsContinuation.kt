/*
 * A continuation tied to one GCSHelper that stores the latest resume result and a label, then
 * calls resultGCSSettings again with itself whenever it resumes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.ui

import com.fendaria.phoenix.GCSHelper

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class GCSSettingsContinuation(
    val helper: GCSHelper,
    continuation: Continuation<in GCSSettingsContinuation>?
) : ContinuationImpl(continuation as Continuation<Any?>?) {

    var result: Result<Any?> = Result.success(null)
    var label = 0
    var savedA: Any? = null
    var savedB: Any? = null
    var savedC: Any? = null
    var savedD: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Setting the sign bit keeps the lower bits. For example, label 1 becomes Int.MIN_VALUE or
        // 1, which is a negative value.
        label = label or Int.MIN_VALUE

        // Both leading arguments are null, and the helper's return value is passed straight back.
        return helper.resultGCSSettings(null, null, this)
    }
}
