/*
 * Composable entry point that builds a stateful screen from a display configuration and a fixed
 * set of mapper and supplier objects, all passed to ComposeScreens8.StatefulScreen.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberUpdatedState

import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertSound

@Composable
fun AlertSoundScreens() {
    // rememberUpdatedState keeps one State object across recompositions and updates its value to
    // the DisplayConfig created in each call.
    ComposeScreens8.StatefulScreen(
        rememberUpdatedState(DisplayConfig()),
        AlertSoundNameMapper(),
        AlertSoundMapper2(),
        ValueSupplier11(),
        DefaultSupplier12(),
        ConstantSupplierA(),
        DefaultValueSupplier()
    )
}

@Suppress("UNUSED_PARAMETER")
fun onSoundSelected(sound: AlertSound) {
}

fun onSoundDismissed() {
}

fun onSoundPlayed() {
}

@Suppress("UNUSED_PARAMETER")
fun soundLabel(sound: AlertSound): String {
    return ""
}

fun previewSound() {
}

fun onPreviewStopped() {
}
