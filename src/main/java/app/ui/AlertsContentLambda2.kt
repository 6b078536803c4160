/*
 * Holds the arguments for one HealthConnectBottomSheet call so that Compose can invoke it again
 * when that scope recomposes. The file-level Suppress allows calling the runtime's internal
 * updateChangedFlags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.fendaria.appco.dexeventsui.utils.healthconnect.HealthConnectConfig
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEventType
import kotlin.jvm.functions.Function2

/**
 * The changedFlags and defaultFlags fields are the call's original Compose change and default
 * bitmasks.
 */
class AlertsContentLambda2(
    private val connectionStrings: ConnectionStrings,
    private val cardDisplayOptions: CardDisplayOptions,
    private val eventTypes: List<DisplayableEventType>,
    private val selectedDay: ViewedVideoMarker,
    private val healthConnectConfig: HealthConnectConfig,
    private val onToggleFilter: (ViewedVideoMarker) -> Unit,
    private val onRowSelected: (DisplayableEventType) -> Unit,
    private val onEventSeen: () -> Unit,
    private val onConnect: (Boolean) -> Unit,
    private val changedFlags: Int,
    private val defaultFlags: Int
) : Function2<Composer, Int, Unit> {
        override fun invoke(composer: Composer, unused: Int) {
            // Bit 1 is OR'd into the stored flags before updateChangedFlags is applied. The
            // Composer parameter is forwarded, while the incoming Int is ignored.
            HealthConnectBottomSheet(
                connectionStrings, cardDisplayOptions, eventTypes, selectedDay, healthConnectConfig, onToggleFilter, onRowSelected, onEventSeen, onConnect,
                composer, updateChangedFlags(changedFlags or 1), defaultFlags
            )
        }
}
