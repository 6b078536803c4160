/*
 * Stores every argument of one TrendGraph call and repeats that call with a Composer, so the graph
 * can recompose with the same inputs. The suppressions let the file use Compose members that would
 * otherwise fail visibility checks.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.fendaria.appco.dexpolarisui.widget.TopAppBarActions
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent

/**
 * The three flag ints are stored with the other arguments and reused each time the lambda runs.
 */
class TopAppBarContentLambda(private val modifier: Modifier, private val insets: WindowInsets, private val actions: TopAppBarActions, private val dataState: ConnectionStrings, private val screenState: GraphDisplayOptions, private val expanded: Boolean, private val onBackClick: Function0<Unit>, private val onEventEdit: Function1<DisplayableEvent.InsulinManualDoseDisplayableEvent, Unit>, private val onDismiss: Function0<Unit>, private val onEventDelete: Function1<DisplayableEvent.InsulinManualDoseDisplayableEvent, Unit>, private val insulinDoseUiState: InsulinManualDoseUiState, private val onToggle: Function1<Boolean, Unit>, private val changedFlags: Int, private val changedFlags1: Int, private val changedFlags2: Int) : Function2<Composer, Int, Unit> {
    // Re-runs the composable with the captured arguments when its scope recomposes.
    override fun invoke(receiver: Composer, changed: Int) {
        // The changed argument is ignored. The first flags word gets bit 1 set so that TrendGraph
        // runs rather than skips. The second word is adjusted without that bit, and the third is
        // passed as stored.
        TrendGraph(this.modifier, this.insets, this.actions, this.dataState, this.screenState, this.expanded, this.onBackClick, this.onEventEdit, this.onDismiss, this.onEventDelete, this.insulinDoseUiState, this.onToggle, receiver, updateChangedFlags(changedFlags or 1), updateChangedFlags(changedFlags1), this.changedFlags2)
    }
}
