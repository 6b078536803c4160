/*
 * Click action that shows a marker's text as a short toast.
 */
package app.ui

import android.content.Context
import android.widget.Toast

class ShowToastAction5(
    private val context: Context,
    private val marker: CombinedFlowMarker
) : () -> Unit {
    override fun invoke() {
        // The marker is cast to TextValue6, so any other CombinedFlowMarker throws
        // ClassCastException here.
        Toast.makeText(
            context,
            (marker as TextValue6).value,
            Toast.LENGTH_SHORT
        ).show()
    }
}
