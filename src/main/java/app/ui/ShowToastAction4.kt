/*
 * Shows a short toast whose text is the host's FollowerLabel value.
 */
package app.ui

import android.content.Context
import android.widget.Toast

class ShowToastAction4(
    val context: Context,
    val toastHost: PageMarker
) : () -> Unit {
    override fun invoke() {
        // The cast throws ClassCastException when toastHost is not a FollowerLabel.
        Toast.makeText(context, (toastHost as FollowerLabel).value, 0).show()
    }
}
