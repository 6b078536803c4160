/*
 * Holds one blood glucose event together with its card display settings, and draws that card by
 * passing them to EventCard when the object is invoked from a composable.
 */
package app.ui

import android.net.Uri
import androidx.compose.runtime.Composable
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent

class BloodGlucoseEventLambda(val event: DisplayableEvent.BloodGlucoseDisplayableEvent, val label: String, val isEnabled: Boolean, val uri: Uri, val isExpanded: Boolean, val isLoading: Boolean, val settings: ConnectionStrings, val options: GraphDisplayOptions, val title: String, val onClick: (DisplayableEvent) -> Unit, val flags: Int) {

    @Composable
    operator fun invoke() {
        EventCard(event, label, isEnabled, uri, isExpanded, isLoading, settings, options, title, onClick);
    }
}
