/*
 * Lays out a Material 3 Scaffold whose top bar gets the first two callbacks and the network
 * settings, while the body gets the settings, title and third callback.
 */
package app.ui

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class ScaffoldContent3(val modifier: Modifier, val onFirst: () -> Unit, val onSecond: () -> Unit, val settings: NetworkSettings, val title: String, val onThird: () -> Unit) {
    @MarkerAnnotation
    @Composable
    fun Content() {
        // The Scaffold's inner padding is forwarded to the body content.
        Scaffold(modifier = modifier, topBar = { ScaffoldTopBarContent(onFirst, onSecond, settings).Content() }, content = { padding -> ScaffoldBodyContent(settings, title, onThird).Content(padding) })
    }

}
