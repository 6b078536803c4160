package app.ui

import androidx.compose.runtime.MutableState

// Synthesized lambda: hands the text to the callback and closes the dialog
class ClearTextAndDismissLambda(val onClear: Function1<String, Unit>, val text: String, val showDialog: MutableState<Boolean>) : Function0<Unit> {
    override operator fun invoke() { onClear.invoke(text); showDialog.value = false }
}
