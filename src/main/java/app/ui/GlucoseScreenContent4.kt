/*
 * Captures every argument of a BloodGlucoseDetailsContent call so the call can be replayed later
 * as a function of a Composer and an Int. On invocation the stored values are forwarded unchanged,
 * apart from the first two changed-flag words. Those two are passed through updateChangedFlags,
 * and the first also has its lowest bit forced on. The third flag word goes through as stored.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.fendaria.appco.dexpolarisui.widget.TopAppBarConfig
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent

// Transfer Object class to hold all the parameters for BloodGlucoseDetailsContent to invoke it later.
class GlucoseScreenContent4(
    private val modifier: Modifier,
    private val insets: WindowInsets,
    private val config: TopAppBarConfig,
    private val viewModelState: ConnectionStrings,
    private val navigator: GraphDisplayOptions,
    private val onBack: () -> Unit,
    private val onEventEdit: (DisplayableEvent.BloodGlucoseDisplayableEvent) -> Unit,
    private val onRetry: () -> Unit,
    private val onEventDelete: (DisplayableEvent.BloodGlucoseDisplayableEvent) -> Unit,
    private val state: DetailsUiState,
    private val onSelect: (Boolean) -> Unit,
    private val changed: Int,
    private val changedSecond: Int,
    private val changedThird: Int,
) : Function2<Composer?, Int, Unit> {
    /**
     * The Int argument p1 is never read; only the composer is forwarded.
     */
    override fun invoke(composer: Composer?, p1: Int) {
        // Argument order matters: the eleven stored values, then the composer, then three flag
        // words; changed or 1 sets bit 0, so a stored 4 becomes 5 before updateChangedFlags.
        BloodGlucoseDetailsScreen.BloodGlucoseDetailsContent(
            modifier,
            insets,
            config,
            viewModelState,
            navigator,
            onBack,
            onEventEdit,
            onRetry,
            onEventDelete,
            state,
            onSelect,
            composer,
            updateChangedFlags(changed or 1),
            updateChangedFlags(changedSecond),
            changedThird
        )
    }
}
