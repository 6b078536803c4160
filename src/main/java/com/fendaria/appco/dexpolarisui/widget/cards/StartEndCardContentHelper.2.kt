/*
 * Lays out a card as one horizontal row made of a start column and an optional end column. The
 * start column holds one body chosen by the StartCardData subtype. The end column holds one
 * trailing element chosen by the EndListData subtype. Padding helpers compute the insets of both
 * columns from their data. The row's measured width is kept in Compose state each time it is
 * positioned. The private previews at the end host their content in DexPolarisPreview.
 */
package com.fendaria.appco.dexpolarisui.widget.cards

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp

import app.ui.MarkerAnnotation

import com.fendaria.appco.dexpolarisui.widget.BadgeSize
import com.fendaria.appco.dexpolarisui.widget.DexBadge
import com.fendaria.appco.dexpolarisui.widget.DexSpinner
import com.fendaria.appco.dexpolarisui.widget.SpinnerSize
import com.fendaria.appco.dexpolarisui.widget.cards.variants.DefaultCardInnerContent
import com.fendaria.appco.dexpolarisui.widget.cards.variants.HeadlineDescriptionCardInnerContent
import com.fendaria.appco.dexpolarisui.widget.cards.variants.HeadlineImageSupportingTextCardInnerContent
import com.fendaria.appco.dexpolarisui.widget.cards.variants.LargeIconCardInnerContent
import com.fendaria.appco.dexpolarisui.widget.cards.variants.PhotoCardInnerContent
import com.fendaria.appco.dexpolarisui.widget.cards.variants.RadioButtonCardInnerContent
import com.fendaria.appco.dexpolarisui.widget.models.EndListData
import com.fendaria.appco.dexpolarisui.widget.models.StartCardData
import com.fendaria.appco.dexpolarisui.widget.models.getEndContentPaddings
import com.fendaria.appco.dexpolarisui.widget.models.getStartCardContentPaddings
import com.fendaria.appco.dexpolarisui.widget.models.lists.variants.TwoIconsOnlyContent
import com.fendaria.appco.dexpolarisui.widget.models.lists.variants.endlist.DefaultEndListContent
import com.fendaria.appco.dexpolarisui.widget.models.lists.variants.endlist.DefaultEndListWithChevronContent
import com.fendaria.appco.dexpolarisui.widget.models.lists.variants.endlist.ImageViewEndListContent
import com.fendaria.appco.dexpolarisui.widget.models.lists.variants.endlist.NumberUnitsChevronOptionalContent
import com.fendaria.appco.dexpolarisui.widget.models.lists.variants.endlist.SwitchEndListContent
import com.fendaria.appco.dexpolarisui.widget.utils.DexPolarisPreview
import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId

/**
 * Builds the card row for the given start and end data. endCardData defaults to Empty, which skips
 * the end column entirely. isDisabled reaches most variant composables, but not PhotoCard,
 * BadgeOnly, Spinner, TwoIconsOnly or Custom content. testTag tags the outer row through
 * setTagAndId and is also forwarded to the children, so child tags share one prefix.
 */
@MarkerAnnotation
@Composable
internal fun StartEndCardContentHelper(
    modifier: Modifier = Modifier,
    startCardData: StartCardData,
    endCardData: EndListData = EndListData.Empty(),
    isDisabled: Boolean = false,
    testTag: String? = "card",
) {
    //The goal of this is to keep a running state of how wide this row is.
    //If it is not yet positioned, then the default value is Dp.Infinity
    //Once the row has been positioned, and measured, in that case, we
    //will know how wide the row will ultimately be
    var fullRowWidth by remember { mutableStateOf(Dp.Infinity) }
    // Density is read during composition so the positioning callback can turn pixels into dp; for
    // example, 1080 px at density 2.75 gives about 392.7 dp.
    val density = LocalDensity.current
    // Compose measures the unweighted end column first and the weighted start column afterwards;
    // for example, in a 360 dp row with 56 dp of end content, the start column gets 304 dp.
    Row(
        modifier = modifier
            .setTagAndId(testTag)
            .fillMaxWidth()
            .onGloballyPositioned { coordinates ->
                //Store the current total width that this Row layout will be
                fullRowWidth = density.toDp(coordinates.size.width)
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ){
        // Weight 1 gives the start column whatever width the end column leaves over. The caller's
        // modifier stays on the outer row only.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ){
            // startCardData.modifier comes before the padding in the chain, so anything it draws,
            // such as a background, also covers the padded area.
            val startPaddings = startCardData.getStartCardContentPaddings()
            Row(
                modifier = startCardData
                    .modifier
                    .padding(
                        start = startPaddings.start,
                        top = startPaddings.top,
                        end = startPaddings.end,
                        bottom = startPaddings.bottom,
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Each variant gets a fresh Modifier, so the data's modifier applies only to the
                // wrapping Row. Custom content is invoked inside that padded Row, so its children
                // flow horizontally and are centred vertically. The else branch renders nothing
                // for any subtype not listed here.
                when(startCardData){
                    is StartCardData.Custom -> startCardData.content()
                    is StartCardData.DefaultCard -> DefaultCardInnerContent(
                        modifier = Modifier,
                        data = startCardData,
                        isDisabled = isDisabled,
                        testTag = testTag
                    )
                    is StartCardData.HeadlineDescription -> HeadlineDescriptionCardInnerContent(
                        modifier = Modifier,
                        data = startCardData,
                        isDisabled = isDisabled,
                        testTag = testTag
                    )
                    is StartCardData.HeadlineImageSupportingText -> HeadlineImageSupportingTextCardInnerContent(
                        modifier = Modifier,
                        data = startCardData,
                        isDisabled = isDisabled,
                        testTag = testTag
                    )
                    is StartCardData.LargeIconCard -> LargeIconCardInnerContent(
                        modifier = Modifier,
                        data = startCardData,
                        isDisabled = isDisabled,
                        testTag = testTag
                    )
                    is StartCardData.PhotoCard -> PhotoCardInnerContent(
                        modifier = Modifier,
                        data = startCardData,
                        testTag = testTag
                    )

                    is StartCardData.RadioButtonOption -> RadioButtonCardInnerContent(
                        modifier = Modifier,
                        data = startCardData,
                        isDisabled = isDisabled,
                        testTag = testTag
                    )
                    else -> {}
                }
            }
        }
        // Because Row is inline, this return leaves the whole function, not just the row lambda. A
        // PhotoCard never shows end content even when endCardData is supplied. With Empty, the
        // weighted start column takes the full row width.
        if(startCardData is StartCardData.PhotoCard || endCardData is EndListData.Empty){
            return
        }
        // The end column uses the modifier carried by endCardData, and wrapContentWidth lets its
        // content decide the width.
        Column(
            modifier = endCardData.modifier.wrapContentWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ){
            // firstContentAlignment is true both here and in the TwoIconsOnly call below, so the
            // padding and that variant's layout follow the same alignment choice.
            val endContentPaddings = endCardData.getEndContentPaddings(firstContentAlignment = true)
            // Aligning End pushes the trailing element to the right edge whenever the column is
            // wider than the row, for example when endCardData.modifier sets a minimum width.
            Row(
                modifier = Modifier
                    .align(Alignment.End)
                    .padding(
                        start = endContentPaddings.start,
                        top = endContentPaddings.top,
                        end = endContentPaddings.end,
                        bottom = endContentPaddings.bottom,
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Empty cannot reach this point because of the earlier return. A OneIconOnly value
                // ends composition here without drawing anything inside the padded row.
                when (endCardData) {
                    is EndListData.BadgeOnly -> {
                        // The badge is always extra small and uses the tag stored in the data
                        // rather than the card's testTag.
                        DexBadge(
                            size = BadgeSize.XTRASMALL,
                            variants = endCardData.badgeVariant,
                            strings = endCardData.badgeStrings,
                            testTag = endCardData.badgeTestTag
                        )
                    }
                    is EndListData.DefaultEndList -> DefaultEndListContent(
                        modifier = Modifier,
                        data = endCardData,
                        isDisabled = isDisabled,
                        testTag = testTag
                    )
                    is EndListData.ChevronDefault -> DefaultEndListWithChevronContent(
                        modifier = Modifier,
                        data = endCardData,
                        isDisabled = isDisabled,
                        testTag = testTag
                    )
                    is EndListData.Switch -> SwitchEndListContent(
                        modifier = Modifier,
                        data = endCardData,
                        isDisabled = isDisabled,
                        testTag = testTag
                    )
                    is EndListData.NumberUnitsChevronOptional -> NumberUnitsChevronOptionalContent(
                        modifier = Modifier,
                        data = endCardData,
                        isDisabled = isDisabled,
                        testTag = testTag
                    )
                    is EndListData.ImageView -> ImageViewEndListContent(
                        modifier = Modifier,
                        data = endCardData,
                        isDisabled = isDisabled,
                        testTag = testTag
                    )

                    is EndListData.TwoIconsOnly -> TwoIconsOnlyContent(
                        endCardData,
                        testTag,
                        firstContentAlignment = true
                    )

                    is EndListData.Spinner -> {
                        // The tag is derived from the card tag; for example, "card" becomes
                        // "card_id_progress_indicator". If testTag is null, Kotlin's nullable
                        // string concatenation yields "null_id_progress_indicator".
                        val spinnerTestTag = testTag + "_id_progress_indicator"
                        DexSpinner(
                            isLoading = endCardData.isLoading,
                            size = SpinnerSize.Small,
                            contentDescription = endCardData.spinnerContentDescription,
                            testTag = spinnerTestTag
                        )
                    }
                    is EndListData.Custom -> endCardData.content()
                    is EndListData.Empty, is EndListData.OneIconOnly -> return
                }
            }
        }
    }
}

/**
 * Preview for the Android Studio Compose preview pane, wrapped in DexPolarisPreview like every
 * preview below.
 */
@MarkerAnnotation
@Preview
@Composable
private fun PreviewDexCardHeadline() {
    DexPolarisPreview {
    }
}

/**
 * Preview of the headline card drawn without a card shadow.
 */
@MarkerAnnotation
@Preview
@Composable
private fun PreviewDexCardHeadlineWithoutCardShadow() {
    DexPolarisPreview {
    }
}

/**
 * Preview of the headline card with an icon and two lines of supporting text.
 */
@MarkerAnnotation
@Preview
@Composable
private fun PreviewDexCardHeadlineIconSupportingTextDouble() {
    DexPolarisPreview {
    }
}

/**
 * Preview of the icon-and-double-supporting-text headline card combined with a photo.
 */
@MarkerAnnotation
@Preview
@Composable
private fun PreviewDexCardHeadlineIconSupportingTextDoubleWithPhoto() {
    DexPolarisPreview {
    }
}

/**
 * Preview of the headline-with-description card.
 */
@MarkerAnnotation
@Preview
@Composable
private fun PreviewDexCardHeadlineDescription() {
    DexPolarisPreview {
    }
}

/**
 * Preview of the headline card with an image and a description.
 */
@MarkerAnnotation
@Preview
@Composable
private fun PreviewDexCardHeadlineImageDescription() {
    DexPolarisPreview {
    }
}

/**
 * Preview of the headline card with a medium image and supporting text.
 */
@MarkerAnnotation
@Preview
@Composable
private fun PreviewDexCardHeadlineMediumImageSupportingText() {
    DexPolarisPreview {
    }
}

/**
 * Preview of the headline card with a medium icon and supporting text.
 */
@MarkerAnnotation
@Preview
@Composable
private fun PreviewDexCardHeadlineMediumIconSupportingText() {
    DexPolarisPreview {
    }
}

/**
 * Preview of the card containers.
 */
@MarkerAnnotation
@Preview
@Composable
private fun PreviewDexCardContainers() {
    DexPolarisPreview {
    }
}

/**
 * Preview of the no-events state.
 */
@MarkerAnnotation
@Preview
@Composable
private fun PreviewDexNoEvents() {
    DexPolarisPreview {
    }
}
