/*
 * Renders a confirmation screen for an insulin event as a composable that callers invoke with
 * padding values. An outer column holds a weighted, scrollable inner column with a title and four
 * label/value rows (insulin type, amount with units, date and time), followed by a full-width
 * confirm button. Labels come from the segment bundle and page layout, and values come from the
 * event data. The test tags for the text, each row and the button are computed during composition
 * from a seed key and a decoder.
 */
package app.ui

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.fendaria.appco.dexeventsui.events.addEditEvent.insulin.presentation.confirmation.InsulinEventData
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.theme.applyScreenModifiers
import com.fendaria.appco.dexpolarisui.widget.DexButton
import com.fendaria.appco.dexpolarisui.widget.DexExtraSmallSpacer
import com.fendaria.appco.dexpolarisui.widget.DexList
import com.fendaria.appco.dexpolarisui.widget.DexText
import com.fendaria.appco.dexpolarisui.widget.models.EndListData
import com.fendaria.appco.dexpolarisui.widget.models.StartListData
import com.fendaria.appco.dexpolarisui.widget.utils.UnitUtil

/**
 * Bundles the screen's strings, labels, event values, layout and Android context; all are
 * read-only properties that are only read while composing.
 */
class InsulinConfirmationContent2(
    val strings: ConnectionStrings,
    val onConfirm: () -> Unit,
    val segments: SegmentBundle,
    val data: InsulinEventData,
    val layout: PageLayout,
    val context: Context
) {
    /**
     * As an operator invoke, an instance is called like a composable function, for example
     * content(innerPadding), where values carries the insets the screen must respect.
     */
    @Composable
    operator fun invoke(values: PaddingValues) {
        val theme = DexPolarisUITheme
        val back = theme.colorScheme.backgroundSecondary
        val modifier = Modifier.applyScreenModifiers(values, back)

        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // weight(1f) gives this column all the height left after the button, and the scroll
            // state lets the rows scroll inside it, so a long list never pushes the confirm button
            // off screen.
            Column(
                modifier = Modifier.weight(1f).verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                val title = segments.segment8
                val titleStyle = theme.typography.title1.medium.textPrimary
                val padding = Modifier.padding(horizontal = theme.spacing.large)
                // Test tags are kept encoded and decoded at runtime.
                val promptKey = (SeedHolder.seedKey() xor 0x7D63).toShort()
                // Each tag key is the shared seed XORed with a per-widget constant and narrowed to
                // Short, so each widget decodes with its own key.
                val promptMask = (SeedHolder.seedKey() xor 0x3DFB).toShort()
                DexText(
                    text = title,
                    modifier = padding,
                    style = titleStyle,
                    testTag = StringDecoder11.unscramble("", promptKey, promptMask)
                )

                DexExtraSmallSpacer()

                val eventSegment = segments.segment11
                val listData = StartListData.DefaultStartList(eventSegment)
                val typeData = EndListData.DefaultEndList(
                    RemoteServiceBinder.formatInsulinType(data.insulinType, strings.cardSection)
                )
                DexList(
                    startListData = listData,
                    endListData = typeData,
                    testTag = KeyedStringDecoder.decode("", (SeedHolder.seedKey() xor 0x68BE).toShort())
                )

                val insulinSegment = segments.segment15
                val badgeData = StartListData.DefaultStartList(insulinSegment)

                val amountValue = data.insulinValue
                val formattedAmount = if (amountValue.contains('.')) {
                    UnitUtil.getLocalizedUnitsStringFromDouble(amountValue.toDouble())
                } else {
                    amountValue
                }
                val unitLabel = segments.segment9
                // The row text joins the amount, a decoded separator and the unit label, in that
                // order.
                val amountText = formattedAmount +
                    OffsetStringDecoder.decode("", (SeedHolder.seedKey() xor 0x1581).toShort()) +
                    unitLabel

                val endData = EndListData.DefaultEndList(amountText)

                // Unlike the other tags, this key is derived from CipherSeed rather than
                // SeedHolder.
                val amountTagKey = (CipherSeed.value() xor 0xE90).toShort()
                val amountTagCodes = IntArray("".length)
                val amountTagCursor = StringCursor("")
                var amountTagLength = 0
                // Each code point is mapped through its CharCodeMap, shifted by the key plus its
                // position, and mapped back, so equal characters at different positions give
                // different codes. amountTagLength counts the filled slots and bounds the String
                // built below.
                while (amountTagCursor.hasNext()) {
                    val codePoint = amountTagCursor.nextCodePoint()
                    val charMap = CharCodeMap.forCodePoint(codePoint)
                    amountTagCodes[amountTagLength] =
                        charMap.fromCode(amountTagKey + amountTagLength + charMap.toCode(codePoint))
                    amountTagLength++
                }
                DexList(
                    startListData = badgeData,
                    endListData = endData,
                    testTag = String(amountTagCodes, 0, amountTagLength)
                )

                // The date row uses the layout's header string as its label and shows the event
                // date in medium date format.
                val dateSegment = layout.header
                val startData = StartListData.DefaultStartList(dateSegment)
                val endDate = getFormattedMediumDate(data.date)
                val endData2 = EndListData.DefaultEndList(endDate)
                DexList(
                    startListData = startData,
                    endListData = endData2,
                    testTag = ShiftStringDecoder.decode("", (SeedHolder.seedKey() xor 0x640C).toShort())
                )

                val timeSegment = layout.footer
                val timeData = StartListData.DefaultStartList(timeSegment)
                // Unlike the date, time formatting takes the Android context as well as the event
                // time.
                val endTime = getFormattedTimeOfDay(data.time, context)
                val endData3 = EndListData.DefaultEndList(endTime)
                val timeTagKey = (SeedHolder.seedKey() xor 0x64D9).toShort()
                val timeTagMask = (SeedHolder.seedKey() xor 0x4B5F).toShort()
                DexList(
                    startListData = timeData,
                    endListData = endData3,
                    testTag = DualKeyStringDecoder.decode("", timeTagKey, timeTagMask)
                )
            }

            val buttonText = strings.buttonText
            val buttonModifier = Modifier.fillMaxWidth()
                .padding(
                    horizontal = theme.spacing.xxLarge,
                    vertical = theme.spacing.large
                )
            // The button sits in the outer column after the weighted scroll area, so it stays at
            // the bottom; a tap calls onConfirm directly, with no check of the values shown.
            DexButton(
                text = buttonText,
                modifier = buttonModifier,
                testTag = MaskedStringDecoder.decode("", (MaskSeed.value() xor 0x467).toShort()),
                onClick = onConfirm
            )
        }
    }
}
