/*
 * Works out how much warmup time a transmitter has left, based on its session state.
 * computeWarmupWindow passes the state and the current time to dispatch with a fixed id. The
 * matching branch takes a warmup end time from the session and pairs it with the gap between that
 * end time and the current time.
 */
package app.ui

import com.fendaria.cgmfoundation.systemstate.txsessionstate.TxAlgorithmState
import com.fendaria.cgmfoundation.systemstate.txsessionstate.TxInSessionState
import com.fendaria.cgmfoundation.systemstate.txsessionstate.TxSessionState
import com.fendaria.cgmfoundation.systemstate.txsessionstate.TxState
import com.fendaria.cgmfoundation.systemstate.txsessionstate.txSessionState

object WarmupWindowResolver {
    // The call id selects the body to run; any other id yields null.
    @JvmStatic
    fun dispatch(id: Int, vararg args: Any?): Any? {
        return when (id % (0xbe4e639f.toInt() xor RandomSource.nextInt3())) {
            1 -> {
                val txState = args[0] as TxState
                val currentTime = args[1] as Long
                // An end time comes from an in-session state only when its inner state is Warmup.
                // Any other in-session state, or any other kind of session, gives null, so no
                // window is built.
                when (val sessionState = txState.txSessionState) {
                    is TxSessionState.InSession -> {
                        (sessionState.inSessionState as? TxInSessionState.Warmup)?.model?.warmupEndTime
                    }
                    is TxSessionState.SignalLoss -> {
                        // The end time is read here but no window is reported during signal loss.
                        if (sessionState.model.inSessionAlgorithmState.inSession == TxAlgorithmState.InSessionEnum.Warmup) {
                            sessionState.model.warmupEndTime
                        }
                        null
                    }
                    else -> null
                }?.let { endTime ->
                    val epochTime = endTime.epochTime
                    // The remaining time is the end time minus the current time. For example, an
                    // end of 1,000,000 and a current time of 400,000 give 600,000. The value is
                    // negative once the current time is past the end.
                    WarmupWindow(epochTime, epochTime - currentTime)
                }
            }
            else -> null
        }
    }

    /**
     * The result is cast to WarmupWindow?, so null is returned when no window applies.
     */
    @JvmStatic
    fun computeWarmupWindow(txState: TxState, currentTime: Long): WarmupWindow? {
        return dispatch(893959, txState, currentTime) as WarmupWindow?
    }
}
