package app.ui

import android.content.Context
import android.widget.Toast

/** Shows the captured text as a short toast. */
class ShowToastAction6(
    val context: Context,
    val doseLog: DoseLogMarker
) : () -> Unit {

    override operator fun invoke() {
        Toast.makeText(context, (doseLog as TextValue4).text, Toast.LENGTH_SHORT).show()
    }
}
