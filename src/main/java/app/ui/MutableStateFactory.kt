package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * Factory for creating a MutableState that initially holds null.
 */
object MutableStateFactory : () -> MutableState<Unit?> {
    override fun invoke(): MutableState<Unit?> = mutableStateOf(null)
}
