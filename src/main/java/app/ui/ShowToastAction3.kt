/*
 * Shows a short toast of text; any Marker10 other than TextValue5 fails the cast.
 */
package app.ui

import android.content.Context
import android.widget.Toast

class ShowToastAction3(
    val context: Context,
    val text: Marker10) :
() -> Unit {
    override fun invoke() {
        Toast.makeText(context, (text as TextValue5).value, Toast.LENGTH_SHORT).show()
    }
}
