/*
 * Shows a connection card label's message as a short toast.
 */
package app.ui

import android.content.Context
import android.widget.Toast

class ShowToastAction2(
    private val context: Context,
    private val label: ConnectionCardLabel
) : Function0<Unit> {

    override fun invoke() {
        Toast.makeText(context, (label as ConnectionCardMessageLabel).value, 0).show()
    }
}
