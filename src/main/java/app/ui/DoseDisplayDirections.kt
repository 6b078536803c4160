/*
 * Describes one navigation action that carries a boolean flag and an integer status code, packed
 * into a new Bundle each time its arguments are read.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

data class DoseDisplayDirections(
    val doseCheck: Boolean = true,
    val statusCode: Int = DefaultValues.DEFAULT_INT,
) : NavDirections {
    override val actionId: Int = R.id.action
    override val arguments: Bundle
        get() = Bundle().apply {
            putBoolean("", this@DoseDisplayDirections.doseCheck)
            putInt("", this@DoseDisplayDirections.statusCode)
        }
}
