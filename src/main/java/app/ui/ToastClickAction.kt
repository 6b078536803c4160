/*
 * Shows the state's text in a short toast when invoked.
 */
package app.ui

import android.content.Context
import android.widget.Toast

@ClassMarker
class ToastClickAction(
    val context: Context,
    val detailsUiState: DetailsUiState
) : Function0<Unit> {
    override fun invoke() {
        // detailsUiState must be a StringValue or the cast throws. 0 is Toast.LENGTH_SHORT.
        return Toast.makeText(
            context,
            (detailsUiState as StringValue).value,
            0
        ).show();
    }

    fun handleMethod(methodId: Int, vararg args: Any?): Any? {
        return when (methodId % (0xbe4e639f.toInt() xor DispatchKey.value())) {
            5814 -> invoke()
            else -> null
        }
    }
}
