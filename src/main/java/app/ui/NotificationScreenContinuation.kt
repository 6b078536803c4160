/*
 * Holds the suspended state of a NotificationScreenFactory call as a coroutine continuation. The
 * label and result fields are what the factory reads when it resumes. Both invokeSuspend and
 * dispatch selector 6 store the incoming value and invoke the factory again with this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import com.fendaria.phoenix.ui.screens.onboarding.appeducation.screencontentfactory.NotificationScreenFactory
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

@Suppress("UNCHECKED_CAST")
internal class notificationScreenContinuation(
    @JvmField val f: NotificationScreenFactory,
    continuation: Continuation<in notificationScreenContinuation>?
): ContinuationImpl(continuation as Continuation<Any?>?) {
    @JvmField
    var label: Int = 0

    @JvmField
    var result: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        return resumeFactory(result.value)
    }

    fun dispatch(id: Int, vararg args: Any?): Any? =
        when (id % (0xbe4e639f.toInt() xor DispatchKey.value())) {
            6 -> resumeFactory(args[0])
            else -> null
        }

    private fun resumeFactory(value: Any?): Any? {
        this.result = value
        // flag the label so the factory resumes with this continuation
        this.label = this.label or Int.MIN_VALUE
        return f.invoke(this)
    }
}
