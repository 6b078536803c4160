package app.ui

import android.content.Context
import android.widget.Toast

/**
 * A wrapper to trigger a Toast message.
 */
class ShowToastAction7(
    private val context: Context,
    private val toast: ConfigMarker
) : () -> Unit {
    override fun invoke() = Toast.makeText(context, (toast as MessageConfigMarker).message, Toast.LENGTH_SHORT).show()
}
