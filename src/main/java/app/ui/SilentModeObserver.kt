/*
 * Wraps a MainActivityViewModel and a MediatorLiveData<Boolean> as a one-argument function. Each
 * invoke passes a fixed code to dispatch; if the code lands on remainder 5815, dispatch calls the
 * view model's update helper with both fields and returns Unit.
 */
package app.ui

import androidx.lifecycle.MediatorLiveData

import com.fendaria.phoenix.ui.MainActivityViewModel

import kotlin.jvm.functions.Function1

class SilentModeObserver(val model: MainActivityViewModel, val data: MediatorLiveData<Boolean>) :
    Function1<Any?, Any?> {
    override fun invoke(t: Any?): Any? {
        // The incoming value is forwarded, but no case reads it.
        return dispatch(79291, t)
    }

    private fun dispatch(code: Int, vararg args: Any?): Any? {
        // The divisor is a constant xor SeedProvider4.nextInt(), so the case reached depends on
        // that provider; other remainders return null.
        when (code % (0xbe4e639f.toInt() xor SeedProvider4.nextInt())) {
            5815 -> {
                MainActivityViewModel.`showNewSilentModeSnackbar$lambda$11$update`(model, data)
                return Unit
            }

            else -> return null
        }
    }

    /**
     * Lets outside callers reach the private dispatch with any code.
     */
    fun callDispatch(code: Int, vararg args: Any?): Any? {
        return dispatch(code, *args)
    }
}
