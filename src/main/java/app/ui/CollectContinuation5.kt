@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Continuation that re-enters NextScreenRouter's suspending call when resumed.
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
class CollectContinuation5(
    val router: NextScreenRouter,
    completion: Continuation<Any?>
) : ContinuationImpl(completion) {
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // save the result to resume with
        savedResult = result
        // mark that we've been resumed
        resumeLabel = resumeLabel or Int.MIN_VALUE
        // re-enter the router's suspending call
        return NextScreenRouter.resume(router, null, this)
    }

    var index: Int = 0
    var savedIndex: Int = 0
    var savedFlag: Boolean = false
    var savedResult: Any? = null
    var resumeLabel: Int = 0
    var param: Any? = null
}
