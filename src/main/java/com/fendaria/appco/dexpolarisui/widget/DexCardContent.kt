/*
 * Draws one list-style card row as Compose content for a column. The row holds a weighted start
 * area, picked by the StartCardData subtype, and a trailing end area, picked by the EndListData
 * subtype, unless the start data is a photo card. When an onClick is supplied, the whole row gets
 * a debounced click modifier, with a bounded ripple only when the card is enabled and hasRipple is
 * set. After each layout the row writes its measured width, in dp, into the caller's fullRowWidth
 * state. isDisabled is threaded through every branch, where it dims text and icon colours with the
 * theme's disabled opacity and blocks switch changes.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.fendaria.appco.dexpolarisui.R
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.models.EndDataStringCollection
import com.fendaria.appco.dexpolarisui.widget.models.EndListData
import com.fendaria.appco.dexpolarisui.widget.models.StartCardData
import com.fendaria.appco.dexpolarisui.widget.models.lists.variants.TwoIconsOnlyContent
import com.fendaria.appco.dexpolarisui.widget.models.startCardContentPaddings
import com.fendaria.appco.dexpolarisui.widget.models.getEndContentPaddings
import com.fendaria.appco.dexpolarisui.widget.utils.ICON_SIZE_LARGE
import com.fendaria.appco.dexpolarisui.widget.utils.ICON_SIZE_NORMAL
import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId

import app.ui.MarkerAnnotation

/**
 * Gap in dp placed after the trailing text in the DefaultEndList and ChevronDefault branches, and
 * only when that text is present. It is an Int and becomes a Dp through .dp at each use.
 */
const val SPACER_SIZE = 8
/**
 * Gap in dp between the trailing text and the switch in the Switch branch, used only when trailing
 * text exists. It is 1dp wider than SPACER_SIZE.
 */
const val SWITCH_SPACER_SIZE = 9
/**
 * Gap in dp used three times in the ImageView branch: after the top-left icon, below the top icon
 * row, and below the bottom icon.
 */
const val IMAGE_SPACER_SIZE = 16

@MarkerAnnotation
internal class DexCardContent(
    private val onClick: (() -> Unit)?,
    private val modifier: Modifier,
    private val testTag: String,
    private val density: Density,
    private val isDisabled: Boolean,
    private val hasRipple: Boolean,
    private val debounceInterval: Long,
    private val startCardData: StartCardData,
    private val endCardData: EndListData,
    private val fullRowWidth: MutableState<Dp>,
    private val isEventCard: Boolean,
    private val offset: Dp,
    private val strings: EndDataStringCollection,
) :
    @Composable (ColumnScope) -> Unit {

    /**
     * Builds the whole row on every recomposition from the constructor values. The only state it
     * changes is fullRowWidth, the radio option's isSelected and the switch's isToggled, so the
     * result depends on those states plus the arguments.
     */
    @MarkerAnnotation
    @Composable
    override fun invoke(column: ColumnScope) {

        // The theme is read once here, and all colour, typography and disabled-opacity lookups
        // below go through this local.
        val theme = DexPolarisUITheme

        // Starts as the caller's modifier and is replaced only when a click handler exists, so a
        // card without onClick gets no click modifier at all.
        var localModifier = modifier

        // With a null onClick the row is not clickable. The radio and photo callbacks below use
        // onClick?.invoke, so they still run their own work but call nothing further.
        if (onClick != null) {
            // The ripple is created only for an enabled card with hasRipple set. In every other
            // case the indication is null, so delayClickable gets no visual press feedback.
            // bounded = true keeps the ripple inside the row's bounds.
            val indication = if (!isDisabled && hasRipple) {
                rememberRipple(bounded = true)
            } else {
                null
            }

            // Chained from modifier rather than localModifier, but at this point the two are the
            // same object. It receives the debounce interval, the disabled flag and both data
            // objects together with the callback, so any click filtering lives inside
            // delayClickable.
            localModifier = modifier.delayClickable(
                indication,
                debounceInterval,
                isDisabled,
                startCardData,
                endCardData,
                onClick,
            )
        }

        // The outer row spans the full width. onGloballyPositioned reports the laid-out size in
        // pixels, and the callback converts it to dp with the captured density. For example, 1080
        // px at density 2.625 stores 411.43.dp in fullRowWidth. The lambda is remembered and keyed
        // on density, so a density change rebuilds it rather than keeping the old conversion.
        Row(
            modifier = localModifier
                .setTagAndId(testTag)
                .fillMaxWidth()
                .onGloballyPositioned(
                    remember(density) {
                        { coordinates: LayoutCoordinates ->
                            fullRowWidth.value = with(density) { coordinates.size.width.toDp() }
                        }
                    },
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) makes the start column take whatever width the unweighted end column
            // leaves. In a 400.dp row whose end column wraps to 72.dp, the start area gets 328.dp,
            // so long start text is ellipsized instead of pushing the trailing content off the
            // row.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = modifier
                    .weight(1f),
            ) {
                // The padding comes from the start data, so each StartCardData subtype can set its
                // own insets. It is applied to the inner row, not to the weighted column.
                val startCardContentPaddings = startCardData.startCardContentPaddings
                // Single row that hosts whichever start variant is chosen below. Its padding
                // surrounds that variant's content, including Custom content.
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = modifier
                        .padding(
                            start = startCardContentPaddings.start,
                            top = startCardContentPaddings.top,
                            end = startCardContentPaddings.end,
                            bottom = startCardContentPaddings.bottom,
                        ),
                ) {
                    // Dispatches on the StartCardData subtype. Each branch builds its own
                    // semantics, so the card's accessibility text changes with the variant.
                    // Subtypes not listed draw nothing in the start area.
                    when (startCardData) {
                        is StartCardData.HeadlineDescription -> {
                            // Smart-cast alias. Inside this branch startCardData is already a
                            // HeadlineDescription, and the name just makes the field reads below
                            // clearer.
                            val headlineDescriptionData =
                                startCardData
                            // The merged text column carries the semantics. contentDescription is
                            // set only when headline is non-null, while stateDescription is always
                            // set to description, even when it is empty.
                            Column(
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start,
                                modifier = modifier.semantics {
                                    headlineDescriptionData.headline?.let { headline ->
                                        contentDescription = headline
                                    }
                                    headlineDescriptionData.description.let { description ->
                                        stateDescription = description
                                    }
                                },
                            ) {
                                // Icon and headline sit side by side. The icon is pinned to the
                                // top, so a headline that wraps does not pull it to the vertical
                                // centre.
                                Row(
                                    horizontalArrangement = Arrangement.Start,
                                    verticalAlignment = Alignment.CenterVertically,
                                ) {
                                    // When the icon is absent, both the Image and its following
                                    // Spacer are skipped, so the headline starts flush at the
                                    // padded edge.
                                    headlineDescriptionData.leadingIcon?.let { icon ->
                                        Image(
                                            painter = painterResource(icon.id),
                                            contentDescription = icon.contentDescription,
                                            modifier = modifier
                                                .size(ICON_SIZE_NORMAL)
                                                .align(Alignment.Top)
                                                .setTagAndId(testTag + "_leading_icon"),
                                        )
                                        // A square Spacer of size offset. Inside the Row only its
                                        // width matters for the gap, which means offset is the
                                        // distance between the icon and the headline.
                                        Spacer(modifier.size(offset))
                                    }

                                    // The headline can be null here and is passed straight to
                                    // DexText. Disabled cards dim the primary colour with the
                                    // theme's disabled opacity rather than switching to another
                                    // colour.
                                    DexText(
                                        text = headlineDescriptionData.headline,
                                        color = if (isDisabled) theme.colorScheme.textPrimary.copy(alpha = theme.opacity.disabled) else theme.colorScheme.textPrimary,
                                        overflow = TextOverflow.Ellipsis,
                                        style = theme.typography.body1.medium.textPrimary,
                                        testTag = testTag + "_headline_text",
                                    )
                                }

                                // An empty description draws nothing. For example, "" skips this
                                // text, while "2 devices" renders below the headline with the top
                                // padding chosen just below.
                                if (headlineDescriptionData.description.isNotEmpty()) {
                                    DexText(
                                        text = headlineDescriptionData.description,
                                        color = if (isDisabled) theme.colorScheme.textSecondary.copy(
                                            alpha = theme.opacity.disabled,
                                        ) else theme.colorScheme.textSecondary,
                                        overflow = TextOverflow.Ellipsis,
                                        style = theme.typography.body3.regular.textSecondary,
                                        testTag = testTag + "_description_text",
                                        modifier = modifier
                                            .padding(
                                                start = 0.dp,
                                                top = if (headlineDescriptionData.leadingIcon != null) {
                                                    // A leading icon already adds height to the headline
                                                    // row, so the description needs only 4dp of top
                                                    // space.
                                                    4.dp
                                                } else {
                                                    // Without an icon the headline row is shorter, and
                                                    // the description is pushed further down with 8dp.
                                                    8.dp
                                                },
                                                end = 0.dp,
                                                bottom = 0.dp,
                                            ),
                                    )
                                }
                            }
                        }

                        is StartCardData.HeadlineImageSupportingText -> {
                            // Smart-cast alias for the image/supporting-text variant. Its headline
                            // is read with .let rather than ?.let, so contentDescription is always
                            // assigned here.
                            val headlineImageSupportingTextData =
                                startCardData
                            Row(
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.Top,
                                modifier = modifier.semantics {
                                    // The headline becomes contentDescription and the supporting
                                    // text becomes stateDescription, so assistive technology reads
                                    // both even when the supporting text is empty and not drawn.
                                    headlineImageSupportingTextData.headline.let { headline ->
                                        contentDescription = headline
                                    }
                                    headlineImageSupportingTextData.supportingText.let { supportingText ->
                                        stateDescription = supportingText
                                    }
                                },
                            ) {
                                // The icon is optional, but the text column keeps its start
                                // padding of offset either way. Without an icon the text is
                                // therefore still indented by offset.
                                headlineImageSupportingTextData.leadingIcon?.let { icon ->
                                    if (headlineImageSupportingTextData.isIconAnImage()) {
                                        // isIconAnImage() chooses Image, which draws the painter's
                                        // own colours, over material3 Icon, which tints the
                                        // painter. Both use ICON_SIZE_NORMAL, are vertically
                                        // centred and share the same test tag.
                                        Image(
                                            painter = painterResource(icon.id),
                                            contentDescription = icon.contentDescription,
                                            modifier = modifier
                                                .size(ICON_SIZE_NORMAL)
                                                .align(Alignment.CenterVertically)
                                                .setTagAndId(testTag + "_leading_icon"),
                                        )
                                    } else {
                                        // material3 Icon applies a tint, which by default comes
                                        // from the current content colour, so only monochrome
                                        // drawables should take this path.
                                        Icon(
                                            painter = painterResource(icon.id),
                                            contentDescription = icon.contentDescription,
                                            modifier = modifier
                                                .size(ICON_SIZE_NORMAL)
                                                .align(Alignment.CenterVertically)
                                                .setTagAndId(testTag + "_leading_icon"),
                                        )
                                    }
                                }
                                // offset here acts as start padding, not as a spacer, which keeps
                                // the gap the same whether or not an icon precedes the column.
                                Column(
                                    verticalArrangement = Arrangement.Top,
                                    horizontalAlignment = Alignment.Start,
                                    modifier = modifier.padding(start = offset),
                                ) {
                                    // The headline uses body1 medium, the same style as the
                                    // HeadlineDescription variant, with the same disabled dimming.
                                    DexText(
                                        text = headlineImageSupportingTextData.headline,
                                        color = if (isDisabled) theme.colorScheme.textPrimary.copy(alpha = theme.opacity.disabled) else theme.colorScheme.textPrimary,
                                        overflow = TextOverflow.Ellipsis,
                                        style = theme.typography.body1.medium.textPrimary,
                                        testTag = testTag + "_headline_text",
                                    )

                                    // The supporting line is drawn only when it is non-empty. Its
                                    // tag "_supporting_text" differs from the "_description_text"
                                    // tag used by the other variant.
                                    if (headlineImageSupportingTextData.supportingText.isNotEmpty()) {
                                        // Secondary colour and body3 style, dimmed with the
                                        // disabled opacity when the card is disabled.
                                        DexText(
                                            text = headlineImageSupportingTextData.supportingText,
                                            color = if (isDisabled) theme.colorScheme.textSecondary.copy(
                                                alpha = theme.opacity.disabled,
                                            ) else theme.colorScheme.textSecondary,
                                            overflow = TextOverflow.Ellipsis,
                                            style = theme.typography.body3.regular.textSecondary,
                                            testTag = testTag + "_supporting_text",
                                        )
                                    }
                                }
                            }
                        }

                        is StartCardData.LargeIconCard -> {
                            // Smart-cast alias for the large-icon variant, which can show status
                            // text and one of two progress bars under its text.
                            val largeIconCardData =
                                startCardData

                            // The row alignment depends on how tall the text column will be. With
                            // only headline and supporting text the icon and text are centred.
                            // Once status text or any progress bar is present, everything aligns
                            // to the top so the icon stays level with the headline.
                            val rowAlignment = when {
                                // All three must be absent for centring. For example, an empty
                                // statusText with segmentedProgress = 2 still gives Alignment.Top.
                                largeIconCardData.statusText.isEmpty() && largeIconCardData.segmentedProgress == null && largeIconCardData.linearProgress == null -> {
                                    // A short text block centred beside the large icon.
                                    Alignment.CenterVertically
                                }

                                else -> Alignment.Top
                            }

                            // The semantics match the other variants: contentDescription only when
                            // headline is non-null, and stateDescription always from
                            // supportingText.
                            Row(
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = rowAlignment,
                                modifier = modifier.semantics {
                                    // headline is nullable in this variant, so it is read with
                                    // ?.let.
                                    largeIconCardData.headline?.let { headline ->
                                        contentDescription = headline
                                    }
                                    // stateDescription is set unconditionally, including when the
                                    // supporting text is empty.
                                    largeIconCardData.supportingText.let { supportingText ->
                                        stateDescription = supportingText
                                    }
                                },
                            ) {
                                // The large icon is pinned to the top itself, so it sits at the
                                // top even when the row chose CenterVertically.
                                largeIconCardData.leadingIcon?.let { icon ->
                                    Image(
                                        painter = painterResource(icon.id),
                                        contentDescription = icon.contentDescription,
                                        modifier = modifier
                                            .size(ICON_SIZE_LARGE)
                                            .align(Alignment.Top)
                                            .setTagAndId(testTag + "_leading_icon"),
                                    )
                                }
                                // A fixed 24dp start padding is used here instead of offset, so
                                // changing offset does not move large-icon text.
                                Column(
                                    verticalArrangement = Arrangement.Top,
                                    horizontalAlignment = Alignment.Start,
                                    modifier = modifier.padding(start = 24.dp),
                                ) {
                                    // The headline uses the larger title4 style, which sets this
                                    // variant apart from the body1 headlines above.
                                    DexText(
                                        text = largeIconCardData.headline,
                                        color = if (isDisabled) theme.colorScheme.textPrimary.copy(alpha = theme.opacity.disabled) else theme.colorScheme.textPrimary,
                                        overflow = TextOverflow.Ellipsis,
                                        style = theme.typography.title4.medium.textPrimary,
                                        testTag = testTag + "_headline_text",
                                    )

                                    // Unlike the other variants, the supporting text is drawn even
                                    // when it is empty, so its line space is kept.
                                    DexText(
                                        text = largeIconCardData.supportingText,
                                        color = if (isDisabled) theme.colorScheme.textSecondary.copy(
                                            alpha = theme.opacity.disabled,
                                        ) else theme.colorScheme.textSecondary,
                                        overflow = TextOverflow.Ellipsis,
                                        style = theme.typography.body3.regular.textSecondary,
                                        testTag = testTag + "_supporting_text",
                                    )
                                    // Status text is skipped when empty. When shown, it takes the
                                    // decorative colour but the secondary body3 text style.
                                    if (largeIconCardData.statusText.isNotEmpty()) {
                                        DexText(
                                            text = largeIconCardData.statusText,
                                            color = if (isDisabled) theme.colorScheme.textDecorative1.copy(
                                                alpha = theme.opacity.disabled,
                                            ) else theme.colorScheme.textDecorative1,
                                            overflow = TextOverflow.Ellipsis,
                                            style = theme.typography.body3.regular.textSecondary,
                                            testTag = testTag + "_status_text",
                                        )
                                    }

                                    when {
                                        // The segmented bar needs progress, total and strings all
                                        // to be non-null, and it wins when linear progress is also
                                        // set. If strings is null, neither bar is drawn whatever
                                        // progress values are set.
                                        largeIconCardData.segmentedProgress != null && largeIconCardData.segmentedTotal != null && largeIconCardData.strings != null -> {
                                            // All segmented progress fields are non-null

                                            Spacer(
                                                modifier = modifier.size(10.dp),
                                            )
                                            // A 10dp Spacer comes first, then the bar. The smart
                                            // casts let the nullable fields pass as non-null, and
                                            // spacing is passed through unchanged as the gap
                                            // between segments.
                                            DexProgressBarSegmented(
                                                progress = largeIconCardData.segmentedProgress,
                                                total = largeIconCardData.segmentedTotal,
                                                strings = largeIconCardData.strings,
                                                spacerLength = largeIconCardData.spacing,
                                                testTag = testTag + "_progress_bar",
                                            )
                                        }

                                        // Reached only when the segmented condition failed. A
                                        // linear value of 0.4 with non-null strings shows the
                                        // continuous bar, while the same value with null strings
                                        // shows nothing.
                                        largeIconCardData.linearProgress != null && largeIconCardData.strings != null -> {
                                            // Only linear progress field are non-null

                                            Spacer(modifier = modifier.size(10.dp))
                                            // Uses the same 10dp gap above it and the same
                                            // "_progress_bar" tag as the segmented bar, so tests
                                            // find either one under one tag.
                                            DexProgressBarContinuous(
                                                progress = largeIconCardData.linearProgress,
                                                testTag = testTag + "_progress_bar",
                                                strings = largeIconCardData.strings,
                                            )
                                        }
                                    }
                                }
                            }
                        }

                        is StartCardData.RadioButtonOption -> {
                            // Smart-cast alias for the radio option variant, whose selection lives
                            // in the isSelected state held by the data object.
                            val radioButtonOptionData =
                                startCardData
                            // contentDescription is always the headline and stateDescription is
                            // always the supporting text, both set directly and not guarded by
                            // null checks.
                            Column(
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start,
                                modifier = modifier.semantics {
                                    // headline is read with .let, so it is non-null here and
                                    // always becomes the content description.
                                    radioButtonOptionData.headline.let { headline ->
                                        contentDescription = headline
                                    }
                                    // Assigned directly, even when the supporting text is empty.
                                    stateDescription = radioButtonOptionData.supportingText
                                },
                            ) {
                                // The radio button and headline share a row, centred vertically,
                                // with the supporting text placed under the row.
                                Row(
                                    horizontalArrangement = Arrangement.Start,
                                    verticalAlignment = Alignment.CenterVertically,
                                ) {
                                    // Selecting only ever writes true into isSelected and then
                                    // calls the card's onClick, if there is one. Nothing here
                                    // writes false, so this composable never clears the selection.
                                    DexRadioButton(
                                        selectedOption = radioButtonOptionData.isSelected.value,
                                        onSelectionChange = {
                                            radioButtonOptionData.isSelected.value = true
                                            onClick?.invoke()
                                        },
                                        isEnabled = !isDisabled,
                                        testTag = testTag + "_radio_button",
                                    )
                                    // The title4 headline is separated from the radio button by
                                    // offset as start padding.
                                    DexText(
                                        text = radioButtonOptionData.headline,
                                        color = if (isDisabled) theme.colorScheme.textPrimary.copy(alpha = theme.opacity.disabled) else theme.colorScheme.textPrimary,
                                        overflow = TextOverflow.Ellipsis,
                                        style = theme.typography.title4.medium.textPrimary,
                                        testTag = testTag + "_headline_text",
                                        modifier = modifier.padding(start = offset),
                                    )
                                }

                                // The supporting text is indented by ICON_SIZE_NORMAL from the
                                // column's start.
                                DexText(
                                    text = radioButtonOptionData.supportingText,
                                    color = if (isDisabled) theme.colorScheme.textSecondary.copy(
                                        alpha = theme.opacity.disabled,
                                    ) else theme.colorScheme.textSecondary,
                                    overflow = TextOverflow.Ellipsis,
                                    style = theme.typography.body3.regular.textSecondary,
                                    testTag = testTag + "_supporting_text",
                                    modifier = modifier.padding(start = ICON_SIZE_NORMAL),
                                )
                            }
                        }

                        is StartCardData.DefaultCard -> {
                            // The default variant is drawn elsewhere. It gets the same modifier,
                            // disabled flag, offset and test tag, and it is the only branch that
                            // receives isEventCard.
                            DefaultCardVariant(
                                modifier = modifier,
                                startCardData = startCardData,
                                isEventCard = isEventCard,
                                isDisabled = isDisabled,
                                offset = offset,
                                testTag = testTag,
                            )
                        }

                        is StartCardData.PhotoCard -> {
                            // The photo variant receives the end data as well, because the end
                            // column is skipped for photo cards. Its click wraps onClick?.invoke,
                            // so a null onClick does nothing.
                            PhotoCardVariant(
                                modifier = modifier,
                                startCardData = startCardData,
                                endCardData = endCardData,
                                photoCardClick = { onClick?.invoke() },
                                testTag = testTag,
                            )
                        }

                        is StartCardData.Custom -> {
                            // Custom start content runs inside the padded start row and is wrapped
                            // by the card's click and width tracking.
                            startCardData.content()
                        }

                        else -> {}
                    }
                }
            }

            // Photo cards draw no end column. For every other start variant, the end column is
            // placed after the weighted start column.
            if (startCardData !is StartCardData.PhotoCard) {
                // wrapContentWidth lets this column take only the width its content needs, while
                // the weighted start column takes the rest. The end data's verticalAlignment
                // places it within the row's height.
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                    modifier = modifier
                        .wrapContentWidth()
                        .align(endCardData.verticalAlignment),
                ) {
                    // The padding comes from the end data, with true passed in. It is applied to
                    // the inner row below, not to this column.
                    val endContentPaddings = endCardData.getEndContentPaddings(true)

                    // align(Alignment.End) pushes the trailing content to the right edge of the
                    // end column when the column is wider than this row.
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically,
                        modifier = modifier
                            .align(Alignment.End)
                            .padding(
                                start = endContentPaddings.start,
                                top = endContentPaddings.top,
                                end = endContentPaddings.end,
                                bottom = endContentPaddings.bottom,
                            ),
                    ) {
                        // Dispatches on the EndListData subtype. Subtypes not handled explicitly
                        // draw nothing.
                        when (endCardData) {
                            is EndListData.BadgeOnly -> {
                                // A badge alone is drawn at XTRASMALL size, while the other
                                // branches draw badges at LARGE. Its test tag comes from the data
                                // rather than from the card's testTag.
                                DexBadge(
                                    badgeSize = BadgeSize.XTRASMALL,
                                    badgeVariant = endCardData.badgeVariant,
                                    badgeStringCollection = endCardData.badgeStrings,
                                    testTag = endCardData.badgeTestTag,
                                )
                            }

                            is EndListData.DefaultEndList -> {
                                // The trailing text column becomes the content description. The
                                // badge state becomes stateDescription, which is set only when
                                // badgeData exists.
                                Column(
                                    verticalArrangement = Arrangement.Top,
                                    horizontalAlignment = Alignment.End,
                                    modifier = modifier.semantics {
                                        // contentDescription is set only when trailingText is
                                        // non-null.
                                        endCardData.trailingText?.let { trailingText ->
                                            contentDescription = trailingText
                                        }

                                        // The badge variant is converted to readable state text
                                        // through badgeSetStateDescription, using the card's
                                        // strings collection.
                                        if (endCardData.badgeData != null) {
                                            // Without badgeData, stateDescription is never
                                            // assigned for this column.
                                            stateDescription =
                                                badgeSetStateDescription(
                                                    badgeVariant = endCardData.badgeData.badgeVariant,
                                                    strings = strings,
                                                )
                                        }
                                    },
                                ) {
                                    // The trailing text is end-aligned. Its colour and style come
                                    // from trailingTextType, so the data object decides how it
                                    // looks, and disabled cards dim that colour.
                                    endCardData.trailingText?.let {
                                        // wrapContentWidth lets the text measure at its natural
                                        // width inside the end column.
                                        DexText(
                                            text = it,
                                            color = if (isDisabled) {
                                                // The data's own colour is kept and only its alpha
                                                // is changed.
                                                endCardData.trailingTextType
                                                    .color
                                                    .copy(alpha = theme.opacity.disabled)
                                            } else {
                                                // When enabled, the colour is used exactly as the
                                                // data provides it.
                                                endCardData
                                                    .trailingTextType
                                                    .color
                                            },
                                            overflow = TextOverflow.Ellipsis,
                                            style = endCardData.trailingTextType.style,
                                            textAlign = TextAlign.End,
                                            testTag = testTag + "_detail_text",
                                            modifier = modifier.wrapContentWidth(),
                                        )
                                    }
                                }
                                // Sibling of the text column inside the end row, so its items sit
                                // to the right of the trailing text. Tag, badge and trailing icon
                                // are independent checks, so all three can appear together in that
                                // order.
                                Row(
                                    horizontalArrangement = Arrangement.Center,
                                    verticalAlignment = Alignment.CenterVertically,
                                ) {
                                    // The 8dp gap appears only when trailing text precedes these
                                    // items.
                                    endCardData.trailingText?.let {
                                        // Uses SPACER_SIZE as a square Spacer, so the visible
                                        // effect is an 8dp horizontal gap.
                                        Spacer(modifier = modifier.size(SPACER_SIZE.dp))
                                    }
                                    // The tag's test tag comes from the data here, unlike the
                                    // ChevronDefault branch, which builds it from the card's
                                    // testTag.
                                    endCardData.tagData?.let {
                                        // Text, type and icon are passed straight from tagData.
                                        DexTag(
                                            tagText = endCardData.tagData.tagText,
                                            tagType = endCardData.tagData.tagType,
                                            tagIcon = endCardData.tagData.tagIcon,
                                            testTag = endCardData.tagData.testTag,
                                        )
                                    }
                                    // Drawn at LARGE size, with the number taken from badgeData.
                                    endCardData.badgeData?.let {
                                        // The variant and strings are the same ones used for the
                                        // stateDescription above.
                                        DexBadge(
                                            badgeSize = BadgeSize.LARGE,
                                            badgeVariant = endCardData.badgeData.badgeVariant,
                                            badgeStringCollection = endCardData.badgeData.badgeStrings,
                                            badgeNumber = endCardData.badgeData.badgeNumber,
                                            testTag = endCardData.badgeData.badgeTestTag,
                                        )
                                    }
                                    // The trailing icon uses the interactive primary colour, not a
                                    // tint from the data. Only its width is set, from the icon's
                                    // own size.
                                    endCardData.trailingIcon?.let {
                                        // Disabled cards dim the colour with the same opacity used
                                        // for text.
                                        Icon(
                                            painter = painterResource(endCardData.trailingIcon.id),
                                            contentDescription = endCardData.trailingIcon.contentDescription,
                                            tint = if (isDisabled) theme.colorScheme.interactivePrimaryVariant2.copy(
                                                alpha = theme.opacity.disabled,
                                            ) else theme.colorScheme.interactivePrimaryVariant2,
                                            modifier = modifier
                                                .width(endCardData.trailingIcon.size.size)
                                                .setTagAndId(testTag + "_trailing_icon"),
                                        )
                                    }
                                }
                            }

                            is EndListData.ChevronDefault -> {
                                // The trailing text column sets contentDescription only when text
                                // exists. Unlike DefaultEndList, it sets no badge
                                // stateDescription.
                                Column(
                                    verticalArrangement = Arrangement.Top,
                                    horizontalAlignment = Alignment.End,
                                    modifier = modifier.semantics {
                                        // Only the trailing text goes into semantics here.
                                        endCardData.trailingText?.let { trailingText ->
                                            contentDescription = trailingText
                                        }
                                    },
                                ) {
                                    // Secondary body2 text, end-aligned and clipped at its bounds
                                    // rather than ellipsized.
                                    endCardData.trailingText?.let {
                                        // Clip cuts overlong text at the edge without adding an
                                        // ellipsis.
                                        DexText(
                                            text = it,
                                            color = if (isDisabled) theme.colorScheme.textSecondary.copy(
                                                alpha = theme.opacity.disabled,
                                            ) else theme.colorScheme.textSecondary,
                                            overflow = TextOverflow.Clip,
                                            style = theme.typography.body2.regular.textSecondary,
                                            textAlign = TextAlign.End,
                                            testTag = testTag + "_detail_text",
                                        )
                                    }
                                }
                                // The accessory row ends with a chevron that is drawn in every
                                // case. Before it comes at most one accessory.
                                Row(
                                    horizontalArrangement = Arrangement.Center,
                                    verticalAlignment = Alignment.CenterVertically,
                                ) {
                                    // The 8dp gap appears only after trailing text.
                                    endCardData.trailingText?.let {
                                        Spacer(modifier = modifier.size(SPACER_SIZE.dp))
                                    }
                                    when {
                                        // Precedence is badge, then tag, then trailing icon. A
                                        // card with both badgeData and tagData shows only the
                                        // badge.
                                        endCardData.badgeData != null -> {
                                            DexBadge(
                                                badgeSize = BadgeSize.LARGE,
                                                badgeVariant = endCardData.badgeData.badgeVariant,
                                                badgeStringCollection = endCardData.badgeData.badgeStrings,
                                                badgeNumber = endCardData.badgeData.badgeNumber,
                                                testTag = endCardData.badgeData.badgeTestTag,
                                            )
                                        }

                                        // The tag's test tag is derived from the card's testTag
                                        // with "_trailing_tag", not taken from tagData.
                                        endCardData.tagData != null -> {
                                            DexTag(
                                                tagText = endCardData.tagData.tagText,
                                                tagType = endCardData.tagData.tagType,
                                                tagIcon = endCardData.tagData.tagIcon,
                                                testTag = testTag + "_trailing_tag",
                                            )
                                        }

                                        // Reached only when neither a badge nor a tag is set.
                                        endCardData.trailingIcon != null -> {
                                            // The tint comes from the icon's own tint setting,
                                            // dimmed with the disabled opacity when the card is
                                            // disabled.
                                            Icon(
                                                painter = painterResource(endCardData.trailingIcon.id),
                                                contentDescription = endCardData.trailingIcon.contentDescription,
                                                tint = if (isDisabled) {
                                                    // The data colour is kept and only its alpha is
                                                    // reduced.
                                                    endCardData
                                                        .trailingIcon
                                                        .tint
                                                        .color
                                                        .copy(alpha = theme.opacity.disabled)
                                                } else {
                                                    // When enabled, the icon's tint colour is used
                                                    // exactly as given.
                                                    endCardData
                                                        .trailingIcon
                                                        .tint
                                                        .color
                                                },
                                                modifier = modifier
                                                    .size(endCardData.trailingIcon.size.size)
                                                    .width(32.dp)
                                                    .setTagAndId(testTag + "_trailing_icon"),
                                            )
                                        }
                                    }
                                    // The chevron drawable comes from chevronDirection, so the
                                    // data chooses its direction. It is always drawn at 32dp with
                                    // the tertiary interactive colour.
                                    Icon(
                                        painter = painterResource(endCardData.chevronDirection.chevronId),
                                        contentDescription = "",
                                        tint = if (isDisabled) theme.colorScheme.interactiveTertiaryVariant2.copy(
                                            alpha = theme.opacity.disabled,
                                        ) else theme.colorScheme.interactiveTertiaryVariant2,
                                        modifier = modifier
                                            .size(32.dp)
                                            .setTagAndId(
                                                testTag + "_chevron",
                                            ),
                                    )
                                }
                            }

                            is EndListData.Empty, is EndListData.OneIconOnly -> {
                                // Do nothing
                            }

                            is EndListData.Spinner -> {
                                // A small spinner. Its loading flag and description come straight
                                // from the data, and the test tag ends in
                                // "_id_progress_indicator".
                                DexSpinner(
                                    spinnerSize = SpinnerSize.Small,
                                    spinnerContentDescription = endCardData.spinnerContentDescription,
                                    isLoading = endCardData.isLoading,
                                    testTag = testTag + "_id_progress_indicator",
                                )
                            }

                            is EndListData.Switch -> {
                                // The switch's semantics sit on the text column. stateDescription
                                // mirrors isToggled through the strings collection, so assistive
                                // technology hears on or off even without visible text.
                                Column(
                                    verticalArrangement = Arrangement.Top,
                                    horizontalAlignment = Alignment.End,
                                    modifier = modifier.semantics {
                                        endCardData.trailingText?.let { trailingText ->
                                            contentDescription = trailingText
                                        }
                                        // The description is recomputed on each recomposition from
                                        // isToggled.value. For example, true gives strings.on and
                                        // false gives strings.off.
                                        stateDescription =
                                            when (endCardData.isToggled.value) {
                                                true -> {
                                                    strings.on
                                                }

                                                else -> {
                                                    strings.off
                                                }
                                            }
                                        // The accessibility click action flips isToggled and then
                                        // calls endCardData.onClick, like the DexSwitch callback
                                        // below. It does nothing and returns false while the card
                                        // is disabled.
                                        onClick(
                                            action = {
                                                if (!isDisabled) {
                                                    // The toggle is flipped before the callback runs, so
                                                    // endCardData.onClick reads the new value.
                                                    endCardData.isToggled.value = !endCardData.isToggled.value
                                                    endCardData.onClick()
                                                }
                                                !isDisabled
                                            },
                                        )
                                    },
                                ) {
                                    // Optional end-aligned secondary text, ellipsized when too
                                    // long.
                                    endCardData.trailingText?.let {
                                        DexText(
                                            text = it,
                                            color = if (isDisabled) theme.colorScheme.textSecondary.copy(
                                                alpha = theme.opacity.disabled,
                                            ) else theme.colorScheme.textSecondary,
                                            overflow = TextOverflow.Ellipsis,
                                            style = theme.typography.body2.regular.textSecondary,
                                            textAlign = TextAlign.End,
                                            testTag = testTag + "_detail_text",
                                        )
                                    }
                                }

                                // The 9dp gap is added only when trailing text sits before the
                                // switch.
                                endCardData.trailingText?.let {
                                    Spacer(modifier = modifier.size(SWITCH_SPACER_SIZE.dp))
                                }
                                // The switch reads isToggled directly. A change writes the new
                                // value and then calls the data's onClick, and a disabled card
                                // ignores the change entirely.
                                DexSwitch(
                                    isChecked = endCardData.isToggled.value,
                                    onCheckedChange = { isChecked ->
                                        if (!isDisabled) {
                                            // Takes the value reported by the switch rather than
                                            // flipping the state, unlike the accessibility action
                                            // above.
                                            endCardData.isToggled.value = isChecked
                                            // Called after the state write, so it sees the updated
                                            // toggle.
                                            endCardData.onClick()
                                        }
                                    },
                                    isDisabled = isDisabled,
                                    testTag = testTag + "_switch",
                                )
                            }

                            is EndListData.NumberUnitsChevronOptional -> {
                                // Shows a number and unit pair, an optional second number and
                                // unit, and an optional forward chevron, with 4dp gaps between the
                                // parts.
                                Row(
                                    horizontalArrangement = Arrangement.Start,
                                    verticalAlignment = Alignment.CenterVertically,
                                    modifier = modifier.semantics {
                                    },
                                ) {
                                    // The first number is always drawn in title4 primary text. No
                                    // overflow is set, so default text overflow applies.
                                    DexText(
                                        text = endCardData.firstNumber,
                                        color = if (isDisabled) theme.colorScheme.textPrimary.copy(
                                            alpha = theme.opacity.disabled,
                                        ) else theme.colorScheme.textPrimary,
                                        style = theme.typography.title4.medium.textPrimary,
                                        testTag = testTag + "_number_value_text_1",
                                    )
                                    // 4dp gap between the number and its unit.
                                    Spacer(modifier = modifier.size(4.dp))
                                    DexText(
                                        text = endCardData.firstUnit,
                                        color = if (isDisabled) theme.colorScheme.textSecondary.copy(
                                            alpha = theme.opacity.disabled,
                                        ) else theme.colorScheme.textSecondary,
                                        style = theme.typography.body2.regular.textSecondary,
                                        testTag = testTag + "_unit_text_1",
                                    )
                                    // The second number and its leading gap appear only when
                                    // secondNumber is non-null.
                                    endCardData.secondNumber?.let {
                                        Spacer(modifier = modifier.size(4.dp))
                                        // Uses the same title4 primary style as the first number,
                                        // with tag suffix "_number_value_text_2".
                                        DexText(
                                            text = endCardData.secondNumber,
                                            color = if (isDisabled) theme.colorScheme.textPrimary.copy(
                                                alpha = theme.opacity.disabled,
                                            ) else theme.colorScheme.textPrimary,
                                            style = theme.typography.title4.medium.textPrimary,
                                            testTag = testTag + "_number_value_text_2",
                                        )
                                    }
                                    // Checked on its own, so a second unit can appear even when
                                    // secondNumber is null.
                                    endCardData.secondUnit?.let {
                                        Spacer(modifier = modifier.size(4.dp))
                                        // Secondary body2 text, matching the first unit's style.
                                        DexText(
                                            text = endCardData.secondUnit,
                                            color = if (isDisabled) theme.colorScheme.textSecondary.copy(
                                                alpha = theme.opacity.disabled,
                                            ) else theme.colorScheme.textSecondary,
                                            style = theme.typography.body2.regular.textSecondary,
                                            testTag = testTag + "_unit_text_2",
                                        )
                                    }

                                    // When showChevron is set, a fixed forward chevron is drawn at
                                    // 32dp wide, with a content description from the data.
                                    if (endCardData.showChevron) {
                                        // The drawable is fixed here, unlike ChevronDefault, where
                                        // the data chooses the direction.
                                        Icon(
                                            painter = painterResource(R.drawable.ico_chevron_fw),
                                            contentDescription = endCardData.chevronIconContentDescription,
                                            tint = if (isDisabled) theme.colorScheme.interactiveTertiaryVariant2.copy(
                                                alpha = theme.opacity.disabled,
                                            ) else theme.colorScheme.interactiveTertiaryVariant2,
                                            modifier = modifier
                                                .width(32.dp)
                                                .setTagAndId(testTag + "_chevron"),
                                        )
                                    }
                                }
                            }

                            is EndListData.ImageView -> {
                                // A column with a row of up to two top icons, a bottom icon and
                                // detail text below, separated by 16dp spacers.
                                Column(
                                    verticalArrangement = Arrangement.Top,
                                    horizontalAlignment = Alignment.Start,
                                ) {
                                    // Top Row with Left and Right Icons
                                    Row(
                                        horizontalArrangement = Arrangement.Start,
                                        verticalAlignment = Alignment.Top,
                                    ) {
                                        // Top Left Icon
                                        if (endCardData.topLeftIcon != 0) {
                                            // The icons start from a bare Modifier rather than the
                                            // card's modifier, so only the test tag is applied to
                                            // them.
                                            Icon(
                                                painter = painterResource(endCardData.topLeftIcon),
                                                contentDescription = "Top Left Icon",
                                                tint = if (isDisabled) theme.colorScheme.interactiveTertiary.copy(
                                                    alpha = theme.opacity.disabled,
                                                ) else theme.colorScheme.interactiveTertiary,
                                                modifier = Modifier.setTagAndId(testTag + "_top_left_icon"),
                                            )
                                            // The gap follows the top-left icon only when that
                                            // icon is drawn, so a lone top-right icon starts
                                            // flush.
                                            Spacer(modifier = modifier.size(IMAGE_SPACER_SIZE.dp))
                                        }
                                        // Uses the same zero-id check as the top-left icon, and no
                                        // spacer follows it.
                                        if (endCardData.topRightIcon != 0) {
                                            // Top Right Icon
                                            Icon(
                                                painter = painterResource(endCardData.topRightIcon),
                                                contentDescription = "Top Right Icon",
                                                tint = if (isDisabled) theme.colorScheme.interactiveTertiary.copy(
                                                    alpha = theme.opacity.disabled,
                                                ) else theme.colorScheme.interactiveTertiary,
                                                modifier = Modifier.setTagAndId(testTag + "_top_right_icon"),
                                            )
                                        }
                                    }
                                    // This 16dp spacer is drawn even when there are no top icons.
                                    Spacer(modifier = modifier.size(IMAGE_SPACER_SIZE.dp))
                                    // Bottom row with the bottom icon start aligned
                                    if (endCardData.bottomIcon != 0) {
                                        // Drawn only for a non-zero resource id, tinted like the
                                        // top icons.
                                        Icon(
                                            painter = painterResource(endCardData.bottomIcon),
                                            contentDescription = "Bottom Icon",
                                            tint = if (isDisabled) theme.colorScheme.interactiveTertiary.copy(
                                                alpha = theme.opacity.disabled,
                                            ) else theme.colorScheme.interactiveTertiary,
                                            modifier = Modifier.setTagAndId(testTag + "_bottom_icon"),
                                        )
                                    }
                                    // Drawn whether or not the bottom icon exists, so the details
                                    // text always sits at least 32dp below the top row.
                                    Spacer(modifier = modifier.size(IMAGE_SPACER_SIZE.dp))
                                    // Bottom Text
                                    DexText(
                                        text = endCardData.details,
                                        color = if (isDisabled) {
                                            // The detail text uses footnote2 and start alignment,
                                            // dimmed with the disabled opacity when the card is
                                            // disabled.
                                            theme.colorScheme.textSecondary.copy(
                                                alpha = theme.opacity.disabled,
                                            )
                                        } else {
                                            theme.colorScheme.textSecondary
                                        },
                                        overflow = TextOverflow.Ellipsis,
                                        style = theme.typography.footnote2.regular.textSecondary,
                                        textAlign = TextAlign.Start,
                                        testTag = testTag + "_detail_text",
                                    )
                                }
                            }

                            is EndListData.TwoIconsOnly -> {
                                // The content lives in TwoIconsOnlyContent, which receives the
                                // data, the card's testTag and a fixed true.
                                TwoIconsOnlyContent(endCardData, testTag, true)
                            }

                            is EndListData.Custom -> {
                                // Custom end content runs inside the padded, end-aligned end row.
                                endCardData.content()
                            }

                            else -> {}
                        }
                    }
                }
            }
        }
    }
}
