package app.ui

import androidx.compose.runtime.MutableState

/** Resets the flag held in [mutableBoolean] to false. */
class DismissFlagLambda(@JvmField val mutableBoolean: MutableState<Boolean>) : () -> Unit {

    override fun invoke() {
        mutableBoolean.setFlag(false)
    }
}
