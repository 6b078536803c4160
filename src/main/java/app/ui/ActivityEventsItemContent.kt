/*
 * Builds a lazy-list item body that shows the aggregated activity event cards for the given
 * events, then a small spacer taken from the theme's spacing.
 */
package app.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent

/**
 * Each time the returned lambda runs, the screen tag is recomputed from the current tag seed
 * combined with a fixed number.
 */
internal fun activityEventsItemContent(
    events: List<DisplayableEvent.AggregatedActivityDisplayableEvent>,
    strings: ConnectionStrings,
    isAggregated: Boolean,
): @Composable LazyItemScope.() -> Unit = {
    AggregatedActivityEventCards(
        events = events,
        strings = strings,
        screenTag = ShortKeyCodec.decode("", (TagKeySeed.current() xor 0x45ae).toShort()),
        isAggregated = isAggregated
    )
    Spacer(modifier = Modifier.size(DexPolarisUITheme.spacing.small))
}
