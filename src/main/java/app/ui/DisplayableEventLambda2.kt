/*
 * Holds every argument of an event card call so the card can be rendered again through invoke. The
 * event, display options, click callback and medication name use case are forwarded unchanged. The
 * suppression lets this file call updateChangedFlags, which the Compose runtime does not expose
 * publicly.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.fendaria.appco.dexeventsui.events.addEditEvent.insulin.domain.usecase.GetNovoMedicationDisplayNameLocalizationUseCase
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent

/**
 * flagsA and flagsB are run through updateChangedFlags on each invoke, while flagsC is forwarded
 * exactly as stored.
 */
class DisplayableEventLambda2(
    private val modifier: Modifier,
    private val event: DisplayableEvent,
    private val label: String,
    private val selected: Boolean,
    private val state: ConnectionStrings,
    private val config: GraphDisplayOptions,
    private val uri: Uri,
    private val showIcon: Boolean,
    private val showBadge: Boolean,
    private val subtitle: String,
    private val enabled: Boolean,
    private val onClick: (DisplayableEvent) -> kotlin.Unit,
    private val medicationNameUseCase: GetNovoMedicationDisplayNameLocalizationUseCase,
    private val flagsA: Int,
    private val flagsB: Int,
    private val flagsC: Int
) {
    /**
     * ORing 1 into flagsA sets only its lowest bit before the refresh, so for example 0b110
     * becomes 0b111, while a value already odd stays the same; flagsB gets no such bit.
     */
    @Composable
    public fun invoke() {
        // Restarts the event card with the recorded change flags, forcing the first set
        EventCard.invoke(
            modifier,
            event,
            label,
            selected,
            state,
            config,
            uri,
            showIcon,
            showBadge,
            subtitle,
            enabled,
            onClick,
            medicationNameUseCase,
            updateChangedFlags(flagsA or 1),
            updateChangedFlags(flagsB),
            flagsC
        )
    }
}
