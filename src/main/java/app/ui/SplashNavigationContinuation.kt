/*
 * Continues SplashActivity.navigateToNextActivity as a coroutine. The suppressions let it extend
 * the library-internal ContinuationImpl. When resumed, invokeSuspend passes the value to
 * stateMachine under a fixed key. Public fields carry state and saved values between suspensions.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.ui

import com.fendaria.phoenix.ui.SplashActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class SplashNavigationContinuation(
    @JvmField val activity: SplashActivity,
    completion: Continuation<in SplashNavigationContinuation>
) : ContinuationImpl(completion as Continuation<Any?>) {

    // Stores the resumed result, marks the label and re-enters navigateToNextActivity
    private fun stateMachine(i: Int, vararg os: Any?): Any? {
        // The divisor comes from a runtime call, so which keys land on case 6 depends on its
        // result, and other remainders return null without changing state.
        return when (i % (0xbe4e639f.toInt() xor app.ui.CalibrationItemViewHolder.calculateAutoSetPeakBands())) {
            6 -> {
                result = os[0]
                // ORing in Int.MIN_VALUE sets only the top bit and leaves the lower 31 bits of
                // state unchanged.
                state = state or Int.MIN_VALUE
                activity.navigateToNextActivity(null, userHasCompletedEndAppointment = false, isFirstLaunch = false, isGfrEnabled = null, this)
            }

            else -> null
        }
    }

    @JvmField var state: Int = 0
    @JvmField var flag: Boolean = false
    @JvmField var savedObject1: Any? = null
    @JvmField var savedObject2: Any? = null
    @JvmField var savedFlag1: Boolean = false
    @JvmField var savedObject3: Any? = null
    @JvmField var savedObject4: Any? = null
    @JvmField var savedFlag2: Boolean = false
    @JvmField var result: Any? = null
    override fun invokeSuspend(value: Any): Any? {
        // The resumed value is the only vararg, so case 6 reads it as os[0].
        return stateMachine(24498, value)
    }

    fun dispatch(i: Int, vararg os: Any?): Any? {
        return stateMachine(i, *os)
    }
}
