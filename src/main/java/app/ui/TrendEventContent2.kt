/*
 * Shows one displayable event as an event card. The same connection strings go to the card and to
 * the title in its expanded area.
 */
package app.ui

import androidx.compose.runtime.Composable
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent
import kotlinx.coroutines.Job

class TrendEventContent2(
    private val s: ConnectionStrings,
    private val event: DisplayableEvent,
    private val modalSheetProvider: () -> Job,
    private val bgReading: String,
) {

    @Composable
    fun Content() {
        EventCardScreen.EventCard(
            connectionStrings = s,
            displayableEvent = event,
            modalBottomSheetProvider = { modalSheetProvider() },
            expandedEventContent = { TitleTextComposable5(s, bgReading).Content() }
        )
    }

}
