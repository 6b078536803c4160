/*
 * Renders a photo card: a headline row with optional number and unit content at the end, then an
 * optional photo, tag and two supporting texts, plus a full-screen preview of the photo. The
 * parameter overload packs its arguments into a StartCardData.PhotoCard and delegates to the data
 * overload. The data overload wraps the content in a padded Row and calls PhotoCardInnerContent.
 * PhotoCardInnerContent holds the isPreviewVisible state: a tap on the photo sets it to true when
 * preview is enabled, and dismissing the dialog sets it back to false. Every test tag is built
 * from the base testTag except the tag chip's.
 */
package com.fendaria.appco.dexpolarisui.widget.cards.variants

import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexList
import com.fendaria.appco.dexpolarisui.widget.DexTag
import com.fendaria.appco.dexpolarisui.widget.DexText
import com.fendaria.appco.dexpolarisui.widget.FullScreenPhotoPreviewDialog
import com.fendaria.appco.dexpolarisui.widget.models.DexIconData
import com.fendaria.appco.dexpolarisui.widget.models.EndListData
import com.fendaria.appco.dexpolarisui.widget.models.ListTextType
import com.fendaria.appco.dexpolarisui.widget.models.MaxLines
import com.fendaria.appco.dexpolarisui.widget.models.Overflow
import com.fendaria.appco.dexpolarisui.widget.models.SoftWrap
import com.fendaria.appco.dexpolarisui.widget.models.StartCardData
import com.fendaria.appco.dexpolarisui.widget.models.StartListData
import com.fendaria.appco.dexpolarisui.widget.models.TagData
import com.fendaria.appco.dexpolarisui.widget.models.getStartCardContentPaddings
import com.fendaria.appco.dexpolarisui.widget.utils.Paddings
import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId
import imageloader.CachePolicy
import imageloader.ImageRequestBuilder
import imageloader.loadImage

/**
 * Convenience overload for callers without a prepared PhotoCard. modifier and testTag stay outside
 * the data object and are passed alongside it.
 */
@Composable
fun PhotoCardContent(
    modifier: Modifier = Modifier,
    headline: String,
    photoUri: Uri? = null,
    imageContentDescription: String? = "",
    leadingIcon: DexIconData? = null,
    firstNumber: String? = null,
    firstUnit: String? = null,
    secondNumber: String? = null,
    secondUnit: String? = null,
    showChevron: Boolean = true,
    isPhotoPreviewEnabled: Boolean = false,
    tagData: TagData? = null,
    supportingTextOne: String? = null,
    supportingTextTwo: String? = null,
    verticalAlignment: Alignment.Vertical? = Alignment.Top,
    overflow: Overflow = Overflow(),
    softWrap: SoftWrap = SoftWrap(),
    maxLines: MaxLines = MaxLines(),
    testTag: String = "id_card",
    onClick: () -> Unit
) {
    // debounceInterval is not passed here, so the PhotoCard's own default value applies to the
    // headline row's clicks.
    val photoCardData = StartCardData.PhotoCard(
        headline = headline,
        photoUri = photoUri,
        imageContentDescription = imageContentDescription,
        leadingIcon = leadingIcon,
        firstNumber = firstNumber,
        firstUnit = firstUnit,
        secondNumber = secondNumber,
        secondUnit = secondUnit,
        showChevron = showChevron,
        isPhotoPreviewEnabled = isPhotoPreviewEnabled,
        tagData = tagData,
        supportingTextOne = supportingTextOne,
        supportingTextTwo = supportingTextTwo,
        verticalAlignment = verticalAlignment,
        overflow = overflow,
        softWrap = softWrap,
        maxLines = maxLines,
        onClick = onClick
    )
    PhotoCardContent(modifier, photoCardData, testTag)
}

/**
 * Applies the outer layout around the inner content. The caller's modifier comes first in the
 * chain, so anything it adds wraps the test tag, the full width and the paddings.
 */
@Composable
fun PhotoCardContent(
    modifier: Modifier = Modifier,
    startCardData: StartCardData.PhotoCard,
    testTag: String = "id_card"
) {
    // The paddings come from the card data, and each of the four sides is applied separately
    // below.
    val contentPaddings = getStartCardContentPaddings(startCardData)
    Row(
        modifier = modifier
            .setTagAndId(testTag)
            .fillMaxWidth()
            .padding(
                start = contentPaddings.start,
                top = contentPaddings.top,
                end = contentPaddings.end,
                bottom = contentPaddings.bottom
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A fresh Modifier is passed on purpose, so the caller's modifier is applied only once, on
        // the Row.
        PhotoCardInnerContent(Modifier, startCardData, testTag)
    }
}

@Composable
fun PhotoCardInnerContent(
    modifier: Modifier = Modifier,
    startCardData: StartCardData.PhotoCard,
    testTag: String = "id_card"
) {
    // Drives the preview dialog further down. remember keeps the value across recompositions but
    // not across configuration changes, so a rotation closes an open preview.
    var isPreviewVisible by remember { mutableStateOf(false) }

    Column(
        modifier = modifier.semantics {
            // The whole column gets one merged description for accessibility. Example: headline
            // "Lake", firstNumber "3", firstUnit "km", with a tag, gives "Lake\n 3. km\n<image
            // desc>\n<tag>\n ...". When the number or unit is null, a bare ". " line still
            // appears. The second number and unit are never read out. Empty supporting texts still
            // add empty lines.
            contentDescription =
                if (startCardData.tagData != null) {
                    "${startCardData.headline}\n " +
                        "${startCardData.firstNumber.orEmpty()}. ${startCardData.firstUnit.orEmpty()}\n" +
                        "${startCardData.imageContentDescription.orEmpty()}\n" +
                        "${startCardData.tagData.tagText}\n " +
                        "${startCardData.supportingTextOne.orEmpty()}\n " +
                        "${startCardData.supportingTextTwo.orEmpty()}\n "
                } else {
                    "${startCardData.headline}\n " +
                        "${startCardData.firstNumber.orEmpty()}. ${startCardData.firstUnit.orEmpty()}\n" +
                        "${startCardData.imageContentDescription.orEmpty()}\n" +
                        "${startCardData.supportingTextOne.orEmpty()}\n " +
                        "${startCardData.supportingTextTwo.orEmpty()}\n "
                }
        },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The headline row's tag is derived from the base tag, e.g. "id_card_list".
        val listTestTag = "${testTag}_list"
        // Headline row. Its click calls onClick, throttled by DexList using the card's
        // debounceInterval.
        DexList(
            startList = StartListData.DefaultStartList(
                headline = startCardData.headline,
                leadingIcon = startCardData.leadingIcon,
                listTextType = ListTextType.HeadlineMedium
            ),
            endList = if (startCardData.firstNumber != null && startCardData.firstUnit != null) {
                // Used only when both firstNumber and firstUnit are non-null, so the smart casts
                // hold. The second number and unit may still be null.
                EndListData.NumberUnitsChevronOptional(
                    firstNumber = startCardData.firstNumber,
                    firstUnit = startCardData.firstUnit,
                    secondNumber = startCardData.secondNumber,
                    secondUnit = startCardData.secondUnit,
                    showChevron = startCardData.showChevron,
                    paddings = Paddings(start = 8.dp)
                )
            } else {
                // If either first value is missing, the row has no end content, and the chevron is
                // dropped as well, even when showChevron is true.
                EndListData.Empty()
            },
            debounceInterval = startCardData.debounceInterval,
            testTag = listTestTag
        ) {
            startCardData.onClick()
        }

        // Body section. spacedBy puts 8dp only between the children that are actually emitted, so
        // skipped items leave no gaps.
        Column(
            modifier = Modifier.padding(
                start = 16.dp,
                top = 8.dp,
                end = 16.dp,
                bottom = 16.dp
            ).fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // The photo is drawn only when a uri is present. The preview dialog below has the same
            // condition, so without a uri there is no preview.
            if (startCardData.photoUri != null) {
                // composed gives each element its own remembered interaction source and click
                // time. A plain Modifier chain could not call remember.
                val photoModifier: Modifier = if (startCardData.isPhotoPreviewEnabled) {
                    Modifier.composed {
                        val interactionSource = remember { MutableInteractionSource() }
                        // Starts at 0, so the first tap always passes the threshold check.
                        var lastClickTime by remember { mutableLongStateOf(0L) }
                        val debounceThresholdMs = 150L
                        this.clickable(
                            interactionSource = interactionSource,
                            indication = null
                        ) {
                            val now = System.currentTimeMillis()
                            // Example: a tap at 1000 ms is accepted. A tap at 1100 ms (diff 100 <
                            // 150) is ignored, and lastClickTime stays 1000. A tap at 1160 ms
                            // (diff 160) is accepted. Ignored taps do not push the window forward.
                            if (now - lastClickTime < debounceThresholdMs) return@clickable
                            lastClickTime = now
                            isPreviewVisible = true
                        }
                    }
                } else {
                    // With preview disabled the photo is not clickable at all.
                    Modifier
                }
                // Both memory and disk caching are enabled, so the image can come from cache on
                // repeat displays. The image is laid out full width at 4:3, cropped to fill, then
                // clipped to rounded corners. The click modifier sits first, so the whole 4:3 area
                // responds to taps.
                ImageRequestBuilder(LocalContext.current)
                    .data(startCardData.photoUri)
                    .memoryCachePolicy(CachePolicy.ENABLED)
                    .diskCachePolicy(CachePolicy.ENABLED)
                    .crossfade(true)
                    .build()
                    .loadImage(
                        contentDescription = startCardData.imageContentDescription,
                        modifier = photoModifier
                            .fillMaxWidth()
                            .aspectRatio(4f / 3f)
                            .clip(RoundedCornerShape(DexPolarisUITheme.shapes.radius40))
                            .setTagAndId("${testTag}_image"),
                        contentScale = ContentScale.Crop
                    )
            }
            // The tag chip uses the testTag from tagData itself, not one derived from the card's
            // testTag.
            if (startCardData.tagData != null) {
                val supportingText3TestTag = startCardData.tagData.testTag
                DexTag(
                    tagText = startCardData.tagData.tagText,
                    tagType = startCardData.tagData.tagType,
                    startIcon = startCardData.tagData.tagIcon,
                    testTag = supportingText3TestTag
                )
            }
            // Unlike the semantics text, null and empty supporting texts are skipped entirely
            // here.
            if (!startCardData.supportingTextOne.isNullOrEmpty()) {
                DexText(
                    textId = startCardData.supportingTextOne,
                    textType = DexPolarisUITheme.typography.body3.regular.textSecondary,
                    color = DexPolarisUITheme.colorScheme.textSecondary,
                    overflow = startCardData.overflow.supportingTextOne,
                    softWrap = startCardData.softWrap.supportingTextOne,
                    maxLines = startCardData.maxLines.supportingTextOne,
                    testTag = "${testTag}_supporting_text_one"
                )
            }
            if (!startCardData.supportingTextTwo.isNullOrEmpty()) {
                DexText(
                    textId = startCardData.supportingTextTwo,
                    textType = DexPolarisUITheme.typography.body3.regular.textSecondary,
                    color = DexPolarisUITheme.colorScheme.textSecondary,
                    overflow = startCardData.overflow.supportingTextTwo,
                    softWrap = startCardData.softWrap.supportingTextTwo,
                    maxLines = startCardData.maxLines.supportingTextTwo,
                    testTag = "${testTag}_supporting_text_two"
                )
            }
        }
    }

    // The dialog sits outside the Column, so it is not part of the merged semantics. It needs the
    // uri, the enable flag and the state together. If preview is disabled while the dialog is
    // open, the dialog disappears but isPreviewVisible stays true.
    startCardData.photoUri?.let { photoUri ->
        if (startCardData.isPhotoPreviewEnabled && isPreviewVisible) {
            FullScreenPhotoPreviewDialog(
                uri = photoUri,
                testTag = "${testTag}_photo_preview",
                onDismissRequest = { isPreviewVisible = false }
            )
        }
    }
}

@Preview
@Composable
fun PreviewPhotoCardContent() {
    DexPolarisUITheme {
    }
}
