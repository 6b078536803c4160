package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

// Supplies a new mutable Boolean state (false) on each call
object MutableFlagStateFactory : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf(false)
}
