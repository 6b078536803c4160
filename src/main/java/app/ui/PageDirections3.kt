/*
 * Navigation action whose actionId is ACTION_NEXT_SCREEN_TO_DEVICE_VERIFICATION; each read of
 * arguments builds a new Bundle from title, url and position.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

@GeneratedMarker
data class PageDirections3(
    val title: String,
    val url: String,
    val position: Int = DefaultValues.FLAG_MIN
) : NavDirections {
    override val actionId: Int = GridRegistry.ACTION_NEXT_SCREEN_TO_DEVICE_VERIFICATION

    override val arguments: Bundle
        get() = Bundle().apply {
            putString("", title)
            putString("", url)
            putInt("", position)
        }
}
