/*
 * Shows the current event in an editable EventCard with details hidden, an empty launch Uri,
 * default flags and decoded text.
 */
package app.ui

import android.net.Uri
import androidx.compose.runtime.Composable

@Composable
fun DisplayableEventContent6() {
    EventCard(
        perm = currentEventState().event,
        text = StringDecoder.decode("", (DecodeKey.value() xor 0x2860).toShort()),
        isReadOnly = false,
        attrs = StateFactory2.buildUiState(),
        configs = DefaultFlagsProvider.getDefaults(),
        launchActivityIntent = Uri.EMPTY,
        showDetails = false
    )
}
