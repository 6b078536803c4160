/*
 * When invoked, shows a short toast with the marker's label.
 */
package app.ui

import android.content.Context
import android.widget.Toast

internal class ToastLambda(
    private val context: Context,
    private val marker: Marker21,
) : () -> Unit {
    override fun invoke() {
        // The cast throws ClassCastException if the marker is not a LabeledMarker.
        Toast.makeText(context, ((marker as LabeledMarker).label), Toast.LENGTH_SHORT).show()
    }
}
