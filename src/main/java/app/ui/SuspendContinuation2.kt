@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// -----------------------------------------------------------
// Continuation for ImageRepository.loadImages. It keeps the values
// saved across suspension points and re-enters loadImages when the
// coroutine resumes.
// -----------------------------------------------------------
@Suppress("UNCHECKED_CAST")
class SuspendContinuation2(
    val owner: ImageRepository,
    completion: Continuation<in SuspendContinuation2>
) : ContinuationImpl(completion as Continuation<Any?>) {

    var field1_cachedDoseMap: Any? = null
    var field1_doseMap: Any? = null

    // ---- State used to resume loadImages ----
    var result: Any? = null      // value the coroutine was resumed with
    var label: Int = 0           // marks where execution should resume
    var thisArg1: Any? = null    // values saved across suspension points
    var thisArg2: Any? = null
    var thisArg3: Any? = null
    var thisArg4: Any? = null
    var thisArg5: Any? = null
    var thisArg6: Any? = null

    // -----------------------------------------------------------
    // invokeSuspend(result):
    //   Records the resume value, flags the continuation as resumed
    //   and hands control back to loadImages.
    // -----------------------------------------------------------
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Store the value the coroutine was resumed with.
        this.result = result.value

        // Bit 31 ( Int.MIN_VALUE ) marks "resumed after a suspension".
        label = label or Int.MIN_VALUE

        // Re-enter loadImages; its arguments are restored from this
        // continuation, which is passed as the last argument.
        return ImageRepository.loadImages(
            owner,
            null,
            null,
            null,
            null,
            this
        )
    }
}
