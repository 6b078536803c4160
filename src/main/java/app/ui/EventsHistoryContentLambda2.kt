/*
 * Holds every argument of one EventsHistoryContent call so that Compose can run the same call
 * again when its scope is invalidated. Only the Composer arrives at invoke; everything else,
 * including the change and default bitmasks, is the snapshot taken when the block was created. The
 * file-wide suppression allows calling updateChangedFlags, which the Compose runtime marks
 * internal.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.WindowInsets
import com.fendaria.appco.dexeventsui.events.history.presentation.EventsHistoryViewModel
import com.fendaria.appco.dexpolarisui.widget.TopAppBarConfig
import com.fendaria.appco.dexpolarisui.widget.tooltip.TooltipState
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent
import kotlinx.collections.immutable.ImmutableList

/**
 * Restart block that re-invokes the events history content with the
 * captured arguments and updated change flags on recomposition.
 */
class EventsHistoryContentLambda2(
    private val model: EventsHistoryViewModel,
    private val modifier: Modifier,
    private val events: ImmutableList<EventListItem>,
    private val tooltipState: TooltipState,
    private val onEventClick: (DisplayableEvent) -> Unit,
    private val onDismiss: () -> Unit,
    private val onClose: () -> Unit,
    private val topBarConfig: TopAppBarConfig?,
    private val windowInsets: WindowInsets,
    private val filter: EventsHistoryBinderSpec?,
    private val showHeader: Boolean,
    private val isLoading: Boolean,
    private val onFilterChange: (FilterState) -> Unit,
    private val labels: List<String?>?,
    private val showLabels: Boolean,
    private val changed: Int,
    private val changed1: Int,
    private val defaults: Int,
    ) : (Composer, Int) -> Unit {
    override operator fun invoke(composer: Composer, force: Int) {
        // Setting bit 0 of the first changed mask with or 1 forces the content to recompose
        // instead of skipping. updateChangedFlags then adjusts both masks for the restart, and
        // defaults is passed through unchanged so that parameters the caller omitted still take
        // their default values.
        EventsHistoryServiceProxy.EventsHistoryContent(
            model,
            modifier,
            events,
            tooltipState,
            onEventClick,
            onDismiss,
            onClose,
            topBarConfig,
            windowInsets,
            filter,
            showHeader,
            isLoading,
            onFilterChange,
            labels,
            showLabels,
            composer,
            updateChangedFlags(changed or 1),
            updateChangedFlags(changed1),
            defaults
        )
    }
}
