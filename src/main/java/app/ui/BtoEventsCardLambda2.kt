/*
 * Holds every argument of one BtoEventsCardComposeScreen call, so Compose can run that call again
 * as a (Composer, Int) restart lambda. invoke passes the captured values back as they are, with
 * the composer it receives. The file-level suppression is what lets the code reach
 * updateChangedFlags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.fendaria.appco.dextherapeutics.dexbasal.models.BtoInsulinType

class BtoEventsCardLambda2(
    val status: DoseStatus,
    val index: Int,
    val insulinType: BtoInsulinType,
    val subtitle: String?,
    val onDismiss: () -> Unit,
    val onClick: () -> Unit,
    val onRetry: () -> Unit,
    val enabled: Boolean,
    val visible: Boolean,
    val config: ConfigRecord,
    val showIcon: Boolean,
    val iconRes: Int?,
    val timestamp: Long?,
    val isLoading: Boolean,
    val changed: Int,
    val changed1: Int,
    val defaults: Int
)
    : (Composer, Int) -> Unit {
        override fun invoke(composer: Composer, changedArg: Int) {
            // Only the first changed mask has its lowest bit set (changed or 1), which Compose
            // reads as a request to recompose rather than skip. changed1 goes through
            // updateChangedFlags without that bit, and defaults passes as captured.
            BtoEventsCardScreens.BtoEventsCardComposeScreen(
                status,
                index,
                insulinType,
                subtitle,
                onDismiss,
                onClick,
                onRetry,
                enabled,
                visible,
                config,
                showIcon,
                iconRes,
                timestamp,
                isLoading,
                composer,
                updateChangedFlags(changed or 1),
                updateChangedFlags(changed1),
                defaults
            )
        }
    }
