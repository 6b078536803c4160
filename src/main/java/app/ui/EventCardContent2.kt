/*
 * Renders an event detail screen in Compose from a display model, a set of strings and callbacks,
 * with padding supplied by the caller. The upper column shows a dialog header, a detailed
 * EventCard and, when shouldShowWarning accepts the event, a footer with an optional info box and
 * link text. The lower area shows an action item only when shouldShowWarning rejects the event, so
 * the footer and the action never appear together in one composition. The action writes to the
 * shared expanded state before running callback.
 */
package app.ui

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.theme.applyScreenModifiers
import com.fendaria.appco.dexpolarisui.theme.designexport.DexGray100
import com.fendaria.appco.dexpolarisui.widget.DexExtraSmallSpacer
import com.fendaria.appco.dexpolarisui.widget.DexInfoBox
import com.fendaria.appco.dexpolarisui.widget.DexSmallSpacer
import com.fendaria.appco.dexpolarisui.widget.DexXXLargeSpacer
import com.fendaria.appco.dexpolarisui.widget.InfoBoxType
import com.fendaria.coresdk.cgmkit.persistence.entities.CalibrationState
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent

class EventCardContent2(val uiModel: GlucoseEventDisplay, val strings: ConnectionStrings, val callback: () -> Unit, val expanded: MutableState<Boolean>, val displayOptions: GraphDisplayOptions, val onEventClick: (DisplayableEvent.BloodGlucoseDisplayableEvent) -> Unit) {
    /**
     * Declared as an operator so an instance can be called like a composable function, for example
     * as screen content that takes the caller's inner padding.
     */
    @Composable
    operator fun invoke(innerPadding: PaddingValues) {
        // SpaceBetween keeps the content column at the top and pushes the action section to the
        // bottom of the screen.
        Column(
            modifier = Modifier
                .applyScreenModifiers(innerPadding, DexPolarisUITheme.colorScheme.backgroundPrimary)
                .padding(horizontal = DexPolarisUITheme.spacing.large),
            verticalArrangement = Arrangement.SpaceBetween
        ) {
            Column {
                // The click lambda forwards the model's event to onEventClick, so the header is
                // the only element here that reports the event upward.
                showDialog(uiModel.title, strings.dialogTitle) { onEventClick(uiModel.event) }
                DexSmallSpacer()
                val event: DisplayableEvent.BloodGlucoseDisplayableEvent = uiModel.event
                val isActive: Boolean = uiModel.isActive
                val iconUri = uiModel.iconUri
                val label = uiModel.label
                // The card is always shown with details, and its onClick does nothing, so tapping
                // the card itself has no effect.
                EventCard(
                    event = event,
                    label = label,
                    isActive = isActive,
                    strings = strings,
                    displayOptions = displayOptions,
                    iconUri = iconUri,
                    showDetails = true,
                    onClick = {}
                )
                if (shouldShowWarning(uiModel.event)) {
                    DexSmallSpacer()
                    val event2: DisplayableEvent.BloodGlucoseDisplayableEvent = uiModel.event
                    val context: Context = LocalContext.current
                    val footerSection: ConfigRecord = strings.footerSection
                    // Footer info text depends on the event's calibration state
                    val str: String = when (event2.calibrationState) {
                        // For NOT_USED, a date from formatDate(sessionOf(event2)) is inserted into
                        // messageFormat; a format such as "Started %s" gets that date string in
                        // place of %s.
                        CalibrationState.NOT_USED -> String.format(footerSection.messageFormat, formatDate(sessionOf(event2), context))
                        CalibrationState.IN_PROGRESS -> footerSection.inProgressText
                        else -> ""
                    }
                    // States other than NOT_USED and IN_PROGRESS give an empty string, which skips
                    // the info box and its spacer; an empty inProgressText skips them as well.
                    if (str.length > 0) {
                        val type: InfoBoxType = InfoBoxType.DefaultSecondary
                        val backgroundColor = DexGray100
                        val xLarge = DexPolarisUITheme.spacing.xLarge
                        DexInfoBox(
                            type = type,
                            text = str,
                            showIcon = true,
                            contentDescription = StringDecoder.decode("", (KeySource.value() xor 25746).toShort(), (KeySource.value() xor 28846).toShort()),
                            backgroundColor = backgroundColor,
                            horizontalPadding = xLarge
                        )
                        DexSmallSpacer()
                    }
                    // The link text is still drawn when the info box is skipped, as long as the
                    // warning branch is active.
                    DexExtraSmallSpacer()
                    val title: String = strings.footerSection.title
                    val subtitle: String = strings.footerSection.subtitle
                    val caption: String = strings.footerSection.caption
                    val textStyle: TextStyle = DexPolarisUITheme.typography.footnote2.regular.textSecondary
                    LinkText(
                        modifier = Modifier.padding(horizontal = DexPolarisUITheme.spacing.xLarge),
                        title = title,
                        subtitle = subtitle,
                        style = textStyle,
                        caption = caption
                    )
                }
                DexXXLargeSpacer()
            }
            if (!shouldShowWarning(uiModel.event)) {
                val actionLabel: String = strings.actionLabel
                // Keyed on callback and expanded, the lambda is rebuilt only when either of them
                // changes. It sets expanded to false before calling callback, so the collapse
                // happens even if callback navigates away.
                val onAction: () -> Unit = remember(callback, expanded) {
                    {
                        expanded.value = false
                        callback()
                    }
                }
                ItemSectionView(actionLabel, onAction)
            }
        }
    }
}
