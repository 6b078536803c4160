/*
 * Keeps a suspended saveNote call's state between resumptions. The spilled fields and label hold
 * its progress. Each resume stores the result and re-enters saveNote with this continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Async continuation for [SaveNoteEventCoroutine.saveNote]. */
class SaveNoteContinuation(
    private val owner: SaveNoteEventCoroutine,
    completion: Continuation<Any?>
) : ContinuationImpl(completion) {

    var spilledInt: Int = 0
    var label: Int = 0
    var spilled0: Any? = null
    var result: Any? = null
    var spilled1: Any? = null
    var spilled2: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Setting the sign bit flags this re-entry as a resume; for example, label 1 becomes
        // -2147483647.
        label = label or Integer.MIN_VALUE
        return owner.saveNote(null, this)
    }
}
