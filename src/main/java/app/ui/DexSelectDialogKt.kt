/*
 * Builds Compose pieces for a selection flow, alongside a few small helpers. A toggle button opens
 * and closes an animated item list. A card expands a footer beneath it. A scaffold screen puts a
 * banner under a top bar with a back action. The helpers combine sources by count, read a state
 * holder, test for control code points and add longs with an overflow check.
 */
package app.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.fendaria.appco.dexpolarisui.R
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexButton
import com.fendaria.appco.dexpolarisui.widget.DexCard
import com.fendaria.appco.dexpolarisui.widget.models.DexButtonSize
import com.fendaria.appco.dexpolarisui.widget.models.DexButtonType
import com.fendaria.appco.dexpolarisui.widget.models.DexDialogDataItem
import com.fendaria.appco.dexpolarisui.widget.models.DexIconData
import com.fendaria.appco.dexpolarisui.widget.models.EndListData
import com.fendaria.appco.dexpolarisui.widget.models.StartCardData
import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId

fun merge(vararg sources: u865u863u1ad1): u867u863u1ad1 {
    // The sources array is checked for null before its size is read.
    NullChecks.requireNonNull(sources, MessageText.decode("", (MessageKey.seed() xor 0x3c6c).toShort()))
    val length = sources.size
    // Zero and one source each take a dedicated path, and only two or more sources are wrapped in
    // an ArraySource.
    return when (length) {
        0 -> u867u863u1ad1.`ࡳ`()
        1 -> DexDialogItemSingle.wrap(sources[0])
        else -> DexDialogItemMulti.assemble(
            ArraySource(sources)
        )
    }
}

@Composable
fun dropdownList(
    list: List<DexDialogDataItem<*>>,
    onSelect: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Plain remember keeps this open flag only while the composable stays in composition, so a
    // recreated screen starts with the list closed.
    var showList by remember { mutableStateOf(false) }
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(DexPolarisUITheme.spacing.small),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        DexButton(
            text = analyticsStringResource(CardsSelector37),
            buttonType = DexButtonType.Secondary,
            buttonSize = DexButtonSize.Small,
            iconDataEndButton = if (showList) R.drawable.ico_chevron_uw else R.drawable.ico_chevron_dw,
            onClick = {
                showList = !showList
                onSelect(showList)
            },
        )
        AnimatedVisibility(visible = showList) {
            ItemListContent(list = list)
        }
    }
}

fun readSelected(selected: MutableState<DexDialogDataItem<*>>): DexDialogDataItem<*> {
    return selected.value
}

@Composable
fun DexSelectCard(
    data: DexCardModel,
    modifier: Modifier = Modifier,
    testTag: String = TagText.decode("", (TagKey.seed() xor 0x632e).toShort(), (TagKey.seed() xor 0x4672).toShort()),
) {
    // rememberSaveable lets the expanded flag survive recreation, so an open footer stays open.
    val expanded = rememberSaveable { mutableStateOf(false) }
    val strings = data.stringRes
    // Decodes the suffix used for the card's test tags
    val cardKey = (CardTagKey.seed() xor 0x5f3d).toShort()
    // The array is sized by the string's char count, which is never smaller than its code point
    // count, so writes stay in bounds. The length variable then counts only the code points
    // actually written.
    val suffixCodes = IntArray("".length)
    val cursor = CodePointCursor("")
    var length = 0
    while (cursor.hasNext()) {
        val code = cursor.next()
        val codec = GlyphCodec.forCode(code)
        // The shift grows with position: if cardKey were 3, the code point at index 2 would be
        // lowered by 3 + 3 + 2 = 8.
        suffixCodes[length] = codec.fromValue(codec.toValue(code) - (cardKey + cardKey + length))
        length++
    }
    val cardSuffix = String(suffixCodes, 0, length)
    DexCard(
        modifier = modifier.setTagAndId(testTag),
        data = StartCardData.DefaultCard(
            titleText = stringResource(strings.titleRes),
            subTitleText = stringResource(strings.subtitleRes),
            iconData = DexIconData(
                iconRes = SelectCardIcons.cardIcon,
                contentDescription = stringResource(strings.iconRes)
            ),
            modifier = Modifier.testTag("$testTag$cardSuffix"),
        ),
        endListData = EndListData.Custom(
            content = {
                TextContentLambda(expanded, testTag, strings)
            },
        ),
        isClickable = true,
        uiTestId = "$testTag$cardSuffix",
        onClick = { expanded.value = !expanded.value },
    )
    // The footer is composed only while expanded, and its close callback collapses the card again.
    if (expanded.value) {
        CardFooter(
            strings,
            data.iconRes,
            { expanded.value = false },
            testTag + FooterTagText.decode("", (FooterTagKey.seed() xor 0x4b8e).toShort()),
        )
    }
}

@Composable
fun DexSelectScreen(modifier: Modifier = Modifier, onClick: () -> Unit) {
    val title = stringResource(SelectScreenStrings.title)
    val subtitle = stringResource(SelectScreenStrings.subtitle)
    val back = stringResource(SelectScreenStrings.back)
    // The inner padding from the scaffold is applied to the banner content so it is laid out below
    // the top bar.
    Scaffold(
        modifier = modifier.fillMaxSize(),
        topBar = {
            ScreenTopBarLambda(back, onClick)
        },
        content = { innerPadding ->
            BannerRowContent(modifier.padding(innerPadding), title, subtitle)
        }
    )
}

fun Int.isControl(): Boolean {
    // This covers the C0 range plus DEL and the C1 range: 0x0A and 0x85 give true, while 0x20
    // gives false.
    return this in 0x00..0x1f || this in 0x7f..0x9f
}

fun Long.plusExact(other: Long): Long {
    // This delegates to the three-argument version with a fixed overflow message.
    return plusExact(this, other, ArrayErrorMessages.OVERFLOW_IN_ADDITION)
}

fun plusExact(x: Long, y: Long, message: LocalizedText): Long {
    val sum = x + y
    // Overflow is only possible when both operands share a sign that the sum does not
    val xAndYHaveDifferentSigns = (x xor y) < 0L
    val sumKeepsSignOfX = (x xor sum) >= 0L
    // With x = Long.MAX_VALUE and y = 1, the operands share a sign and the sum wraps to
    // Long.MIN_VALUE, so both checks fail and the call throws. With 5 and -3, the signs differ and
    // 2 is returned.
    if (!(xAndYHaveDifferentSigns || sumKeepsSignOfX)) {
        throw ArithmeticOverflowException(message, x, y)
    }
    return sum
}
