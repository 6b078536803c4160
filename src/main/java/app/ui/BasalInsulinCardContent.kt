/*
 * Renders one insulin-delivery card from values the caller passes in and keeps no state of its
 * own, so every change shows up only when the caller recomposes it with new arguments. The inner
 * bordered card stacks a header with an icon, a title built from `item`, a formatted dose line, a
 * delivery label picked from `status`, and a dose progress row. Below the card, `isLoading`
 * chooses between a centered spinner and a button row that forwards taps to `onCancelClick` and
 * `onAcknowledgeClick`.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexTag
import com.fendaria.appco.dexpolarisui.widget.DexText
import com.fendaria.appco.dexpolarisui.widget.TagType
import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId
import com.fendaria.appco.dextherapeutics.dexbasal.models.BtoInsulinType

/**
 * `insulin` feeds both the dose text and `DoseLogProgress`, so they always show the same number.
 * `borderColor` and `cardShape` are used only for the inner card's outline and clip, and the two
 * callbacks reach only `RestartRow`.
 */
@Composable
internal fun BasalInsulinCardContent(
    borderColor: Color,
    cardShape: RoundedCornerShape,
    isLoading: Boolean,
    onCancelClick: () -> Unit,
    onAcknowledgeClick: () -> Unit,
    item: BtoEventsTextState,
    insulin: Int,
    unit: BtoEventsTextState,
    status: AlertCategory,
    insulinType: BtoInsulinType
) {
    // The outer column paints the secondary background and centers its children horizontally,
    // which centers the spinner and the button row under the card.
    Column(
        modifier = Modifier
            .background(color = DexPolarisUITheme.colorScheme.backgroundSecondary)
            .padding(16.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The border is drawn before the clip and the padding, so the outline follows `cardShape`
        // at the card's outer edge and the 16dp padding insets the content inside it.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .border(width = 1.dp, color = borderColor, shape = cardShape)
                .clip(shape = cardShape)
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.fillMaxWidth().setTagAndId(""),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_dex_tto_insulin),
                    contentDescription = "",
                    modifier = Modifier.size(32.dp)
                )
                Spacer(modifier = Modifier.width(8.dp))
                DexText(
                    text = stringResource(R.string.tto_deliver_insulin),
                    textStyle = DexPolarisUITheme.typography.title4.regular.textPrimary,
                )
            }

            Spacer(modifier = Modifier.height(16.dp))

            val titleString =
                item.title + "" + item.detail + "" + item.amount

            DexText(
                modifier = Modifier.padding(bottom = 8.dp).setTagAndId(""),
                text = titleString,
                textStyle = DexPolarisUITheme.typography.title3.medium.textPrimary,
            )

            // The format resource gets three arguments in this order: the `insulin` count, the
            // shared units label, and `unit.subtitle`. For `insulin` = 5, the arguments are (5,
            // units label, subtitle), so their order must match the placeholders in
            // `dose_response_unit`.
            DexText(
                text = stringResource(
                    R.string.dose_response_unit,
                    insulin,
                    stringResource(R.string.missed_dose_common_units),
                    unit.subtitle
                ),
                modifier = Modifier.setTagAndId(""),
                textStyle = DexPolarisUITheme.typography.body1.regular.textPrimary,
            )
            Spacer(modifier = Modifier.height(16.dp))
            // The two positive terminations show a "delivered" tag, and the two negative or
            // truncated terminations show a "partially delivered" tag. Every other
            // `AlertCategory`, including any category added later, falls to plain secondary text
            // reading "not delivered" instead of a tag.
            when (status) {
                AlertCategory.CompletePositiveTermination, AlertCategory.LowGlucosePositiveTermination -> {
                    DexTag(
                        text = stringResource(R.string.delivered),
                        tagType = TagType.Medium4,
                        false,
                        tagId = ""
                    )
                }

                AlertCategory.CompleteNegativeTerminationOrTruncated,
                AlertCategory.LowGlucoseNegativeTerminationOrTruncation -> {
                    DexTag(
                        text = stringResource(R.string.partially_delivered),
                        tagType = TagType.Medium4,
                        false,
                        tagId = ""
                    )
                }

                else -> DexText(
                    text = stringResource(R.string.not_delivered),
                    modifier = Modifier.setTagAndId(""),
                    textStyle = DexPolarisUITheme.typography.body3.regular.textSecondaryVariant1
                )
            }
            Spacer(modifier = Modifier.height(8.dp))
            // The progress row is composed for every `status`, so a card that was not delivered
            // still shows `insulin` and `insulinType` here.
            DoseStatus.DoseLogProgress(insulin, insulinType = insulinType, true)
        }

        // While `isLoading` is true, `RestartRow` is not composed at all, so neither callback can
        // fire until the caller passes false again.
        if (isLoading) {
            Box(
                modifier = Modifier
                    .fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                Spacer(modifier = Modifier.height(120.dp))
                CircularProgressIndicator(modifier = Modifier.size(48.dp), strokeWidth = 4.dp)
            }
        } else {
            RestartHelper.RestartRow(
                onCancelClick = onCancelClick, onOkClick = onAcknowledgeClick,
            )
        }
        // This bottom spacing applies in both branches, so the layout below the card keeps the
        // same trailing 64dp whether the spinner or the buttons are shown.
        Spacer(modifier = Modifier.height(64.dp))

    }


}
