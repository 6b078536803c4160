/*
 * Models the leading part of a list item as a sealed set of five variants, each passing its
 * modifier up to the base class. A `when` over the type is exhaustive: a free composable slot,
 * text with a composable icon, text with optional icon data, a selection control, or a slider.
 */
package com.fendaria.appco.dexpolarisui.widget.models

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.MarkerAnnotation

/**
 * The modifier lives on the base, so every variant exposes it under one property.
 */
@MarkerAnnotation
sealed class StartListData(val modifier: Modifier) {
    @MarkerAnnotation
    class Custom(
        val content: @Composable () -> Unit,
        modifier: Modifier = Modifier,
    ) : StartListData(modifier)

    @MarkerAnnotation
    class CustomLeadingIcon(
        val text: String? = null,
        val supportingText: String? = null,
        modifier: Modifier = Modifier,
        val leadingIconContent: @Composable () -> Unit,
    ) : StartListData(modifier)

    @MarkerAnnotation
    class DefaultStartList(
        val text: String? = null,
        val supportingTextOne: String? = null,
        val supportingTextTwo: String? = null,
        val supportingTextSizeSmall: Boolean = false,
        val listTextType: ListTextType = ListTextType.Headline,
        val elementAlignment: ElementAlignment = ElementAlignment.Default,
        modifier: Modifier = Modifier,
        val leadingIcon: DexIconData? = null,
        val isLeadingIconAnImage: Boolean = false,
    ) : StartListData(modifier)

    /**
     * isSelected is the only var here, so the stored selection can change after construction;
     * onValueChange receives a Boolean.
     */
    @MarkerAnnotation
    class SelectionElement(
        val text: String,
        val supportingText: String? = null,
        val selectionType: SelectionType,
        var isSelected: Boolean,
        val onValueChange: (Boolean) -> Unit,
        modifier: Modifier = Modifier,
    ) : StartListData(modifier)

    /**
     * startingSliderPosition is the initial value; the constructor does not check it against
     * valueFrom and valueTo.
     */
    @MarkerAnnotation
    class Slider(
        modifier: Modifier = Modifier,
        val steps: Int,
        val valueFrom: Float,
        val valueTo: Float,
        val startingSliderPosition: Float,
        val isInverted: Boolean = false,
        val onValueChange: (Float) -> Unit,
    ) : StartListData(modifier)
}
