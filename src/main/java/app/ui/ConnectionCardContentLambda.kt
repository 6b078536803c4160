/*
 * Captures a text and a modifier so that invoking it inside a composition renders
 * ConnectionCardContent with them.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

public class ConnectionCardContentLambda(
    @JvmField val text: String,
    @JvmField val modifier: Modifier,
    @JvmField val changedFlags: Int,
    @JvmField val defaultFlags: Int
) {
    @Composable
    public operator fun invoke() {
        ConnectionCardContent(text, modifier)
    }
}
