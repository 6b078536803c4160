package com.fendaria.appco.dexpolarisui.widget.models

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import api.PublicApi
import com.fendaria.appco.dexpolarisui.widget.BadgeStringCollection
import com.fendaria.appco.dexpolarisui.widget.BadgeVariant
import com.fendaria.appco.dexpolarisui.widget.utils.Paddings

@PublicApi
sealed class EndListData(
    val modifier: Modifier,
    val verticalAlignment: Alignment.Vertical = Alignment.CenterVertically,
) {
    /**
     * Represents custom content used in the end list.
     */
    @PublicApi
    class Custom(val content: @Composable () -> Unit, modifier: Modifier = Modifier): EndListData(modifier)

    /**
     * Displays an image stack on the right. Each icon serves a unique position:
     *
     *          - @DrawableRes topLeftIcon: Int = 0
     *          - @DrawableRes topRightIcon: Int = 0
     *          - @DrawableRes bottomIcon: Int = 0
     * @param details: Details text to display
     * @param modifier: Modifier for the current element
     */
    @PublicApi
    class ImageView(
        @DrawableRes val topLeftIcon: Int = 0,
        @DrawableRes val topRightIcon: Int = 0,
        @DrawableRes val bottomIcon: Int = 0,
        val details: String,
        modifier: Modifier = Modifier,
    ): EndListData(modifier)

    /**
     * Displays two numbers with corresponding unit information. Option to include a Chevron.
     *
     * If a Chevron is desired, set [showChevron] to True.
     * If an accurate representation of the End List information is desired, set [chevronIconContentDescription] to a context specific string.
     * Do not add a period (.) at the end.
     *
     * @property firstNumber The first number value to display at the left side of the Composable.
     * @property firstUnit Unit associated to [firstNumber] to display at the left side of the Composable.
     * @property secondNumber that display the second value in the right side.
     * @property secondUnit String that display the second unit in the right side.
     * @property showChevron When set to true a Chevron will be displayed at the end of the Composable.
     * @property chevronIconContentDescription: Content description of the trailing Icon.
     * @param modifier Any Modifiers to be associated to the Composable
     */
    @PublicApi
    class NumberUnitsChevronOptional(
        val firstNumber: String,
        val firstUnit: String,
        val secondNumber: String? = null,
        val secondUnit: String? = null,
        val showChevron: Boolean = false,
        val chevronIconContentDescription: String? = null,
        verticalAlignment: Alignment.Vertical = Alignment.CenterVertically,
        val paddings: Paddings = Paddings(),
        modifier: Modifier = Modifier
    ): EndListData(modifier, verticalAlignment)

    /**
     * Displays a default implementation of end list, with trailing text
     * or trailing icon and chevron
     *
     * @param trailingText (Optional): String value used as a right side Text value
     * @param trailingIcon (Optional): Contains data required to display a trailing icon
     * @param chevronIconContentDescription : Content description of the trailing Icon.
     */
    @PublicApi
    class ChevronDefault(
        val trailingText: String? = null,
        val chevronDirection: ChevronDirection = ChevronDirection.RIGHT,
        val chevronIconContentDescription: String? = null,
        val trailingIcon: DexIconData? = null,
        val badgeData: BadgeData? = null,
        val tagData: TagData? = null,
        val softWrapText: Boolean = true,
        verticalAlignment: Alignment.Vertical = Alignment.CenterVertically,
        modifier: Modifier = Modifier
    ): EndListData(modifier, verticalAlignment)

    /**
     * Displays a default implementation of end list, with trailing text
     * or trailing icon
     *
     * @param trailingText (Optional): String value used as a right side Text value
     * @param trailingIcon (Optional): Contains data required to display a trailing icon
     */
    @PublicApi
    class DefaultEndList(
        val trailingText: String? = null,
        val trailingIcon: DexIconData? = null,
        val trailingTextType: TrailingTextType = TrailingTextType.Default,
        val badgeData: BadgeData? = null,
        val tagData: TagData? = null,
        verticalAlignment: Alignment.Vertical = Alignment.CenterVertically,
        modifier: Modifier = Modifier
    ): EndListData(modifier, verticalAlignment)

    /**
     * Displays two icons only to the right of the list item
     *
     *
     * @param iconOne (Auto filled) represents configurations for the first icon
     * @param iconTwo (Auto filled) represents configurations for the second icon
     */
    @PublicApi
    class TwoIconsOnly(
        val iconOne: DexIconData = DexIconData(),
        val iconTwo: DexIconData = DexIconData(),
        modifier: Modifier = Modifier
    ): EndListData(modifier)

    /**
     * Displays one icon only to the right of the list item
     *
     * @param trailingIcon (Optional): Icon to display on the right side
     */
    @PublicApi
    class OneIconOnly(
        val trailingIcon: DexIconData = DexIconData(),
        modifier: Modifier = Modifier
    ): EndListData(modifier)

    /**
     * Displays an end list with an infinite progress loader only.
     * @param isLoading determines the visibility of the infinite progress loader
     * @param spinnerContentDescription content description of the trailing Icon.
     * @param spinnerTestTag test tag used to find the spinner.
     */
    @PublicApi
    class Spinner(
        val isLoading: Boolean,
        val spinnerContentDescription: String = "",
        val spinnerTestTag: String = "id_infinite_progress_indicator",
        modifier: Modifier = Modifier,
    ): EndListData(modifier)

    /**
     * Displays a switch with optional trailing text.
     */
    @PublicApi
    class Switch(
        val trailingText: String? = null,
        var isToggled: MutableState<Boolean>,
        val onValueChange: (Boolean) -> Unit,
        modifier: Modifier = Modifier,
    ): EndListData(modifier)

    /**
     * Displays an end list containing only badge.
     * @param badgeVariant Denotes the Badge type.
     * @param badgeStrings strings used by the badge.
     * @param badgeTestTag test tag used to find the badge.
     */
    @PublicApi
    class BadgeOnly(
        val badgeVariant: BadgeVariant = BadgeVariant.IMPORTANT,
        val badgeStrings: BadgeStringCollection = BadgeStringCollection(),
        val badgeTestTag: String = "id_badge",
        modifier: Modifier = Modifier,
    ): EndListData(modifier)

    /**
     * Displays an empty component that is used to fill out the space of the end list.
     */
    @PublicApi
    class Empty(modifier: Modifier = Modifier): EndListData(modifier)
}
