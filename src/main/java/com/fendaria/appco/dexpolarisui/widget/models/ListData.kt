/*
 * Maps each variant of a list row's start or end content to the Paddings for that cell, using
 * fixed dp values and no shared state. Each function first picks a branch by variant type, and
 * some variants then choose by their fields. In the default start case the conditions are tested
 * top to bottom and the first match wins, so reordering them changes the result.
 */
package com.fendaria.appco.dexpolarisui.widget.models

import androidx.compose.ui.unit.dp
import com.fendaria.appco.dexpolarisui.widget.utils.IconSize
import com.fendaria.appco.dexpolarisui.widget.utils.Paddings
import app.ui.MarkerAnnotation

/**
 * This is a when expression over EndListData with no else branch, so a new variant will not
 * compile until it is handled here. noHeaderRow only changes the TwoIconsOnly result.
 */
fun getEndContentPaddings(
    endListData: EndListData,
    noHeaderRow: Boolean = false
): Paddings = when (endListData) {
    is EndListData.BadgeOnly ->
        Paddings(0.dp, 20.dp, 16.dp, 20.dp)
    is EndListData.ChevronDefault ->
        Paddings(0.dp, 8.dp, 16.dp, 8.dp)
    is EndListData.DefaultEndList ->
        if (endListData.trailingText == null && endListData.trailingIcon != null ||
            endListData.trailingText != null && endListData.trailingIcon != null &&
            endListData.trailingIcon?.size == IconSize.Normal
        ) {
            // Because && binds tighter than ||, this branch applies to an icon without text, or to
            // text plus an icon of Normal size. Text with an icon of another size, or a row with
            // no icon, falls to the else branch.
            Paddings(0.dp, 16.dp, 16.dp, 8.dp)
        } else {
            Paddings(0.dp, 16.dp, 16.dp, 12.dp)
        }
    is EndListData.TwoIconsOnly ->
        if (noHeaderRow) {
            Paddings(0.dp, 16.dp, 16.dp, 8.dp)
        } else {
            // Only three values are passed here, so the remaining Paddings parameter keeps its
            // default.
            Paddings(0.dp, 0.dp, 8.dp)
        }
    is EndListData.OneIconOnly ->
        Paddings(0.dp, 8.dp, 8.dp, 8.dp)
    is EndListData.Switch, is EndListData.Spinner ->
        Paddings(0.dp, 16.dp, 16.dp, 8.dp)
    is EndListData.NumberUnitsChevronOptional ->
        if (endListData.showChevron) {
            Paddings(0.dp, 8.dp, 16.dp, 8.dp)
        } else {
            Paddings(0.dp, 16.dp, 16.dp, 12.dp)
        }
    is EndListData.ImageView ->
        Paddings(0.dp, 16.dp, 16.dp, 12.dp)
    is EndListData.Empty ->
        Paddings()
    is EndListData.Custom ->
        Paddings()
}

fun getStartCellContentPaddings(startListData: StartListData): Paddings =
    when (startListData) {
        is StartListData.CustomLeadingIcon -> {
            Paddings(16.dp, 16.dp, 11.dp, 11.dp)
        }

        is StartListData.DefaultStartList -> {
            // The result of this call is not used.
            if (startListData.leadingIcon != null && startListData.text != null) {
                Paddings(16.dp, 16.dp, 8.dp, 8.dp)
            }
            when {
                startListData.listTextType == ListTextType.Description -> {
                    Paddings(16.dp, 16.dp, 14.dp, 14.dp)
                }

                startListData.listTextType == ListTextType.Destructive -> {
                    Paddings(16.dp, 16.dp, 13.dp, 13.dp)
                }

                startListData.listTextType == ListTextType.Header -> {
                    Paddings(16.dp, 16.dp, 20.dp, 12.dp)
                }

                // This is checked before the plain Link case, so a Link with a leading icon gets 8
                // dp rather than 13 dp values.
                startListData.listTextType == ListTextType.Link && startListData.leadingIcon != null -> {
                    Paddings(16.dp, 16.dp, 8.dp, 8.dp)
                }

                startListData.listTextType == ListTextType.Link -> {
                    Paddings(16.dp, 16.dp, 13.dp, 13.dp)
                }

                startListData.listTextType == ListTextType.TextCentered -> {
                    Paddings(16.dp, 16.dp, 14.dp, 14.dp)
                }

                // The Headline branches run from most to least specific. A Small leading icon is
                // matched first, even when supporting texts are set.
                startListData.listTextType == ListTextType.Headline && startListData.leadingIcon != null &&
                        startListData.leadingIcon?.size == IconSize.Small -> {
                    Paddings(20.dp, 16.dp, 10.dp, 10.dp)
                }

                // For example, a Headline with a leading icon and supportingTextOne lands here
                // with 12 dp, not in the 8 dp icon-only branch further down.
                startListData.listTextType == ListTextType.Headline &&
                        (startListData.supportingTextTwo != null ||
                                startListData.leadingIcon != null && startListData.supportingTextOne != null) -> {
                    Paddings(16.dp, 16.dp, 12.dp, 12.dp)
                }

                startListData.listTextType == ListTextType.Headline &&
                        startListData.leadingIcon != null && startListData.supportingTextSizeSmall -> {
                    Paddings(16.dp, 16.dp, 12.dp, 12.dp)
                }

                startListData.listTextType == ListTextType.Headline && startListData.supportingTextSizeSmall -> {
                    Paddings(16.dp, 16.dp, 12.dp, 12.dp)
                }

                startListData.listTextType == ListTextType.HeadlineMedium -> {
                    Paddings(16.dp, 16.dp, 16.dp, 8.dp)
                }

                // Only reached by a Headline whose leading icon is not Small, with neither
                // supporting text set and supportingTextSizeSmall false.
                startListData.listTextType == ListTextType.Headline && startListData.leadingIcon != null -> {
                    Paddings(16.dp, 16.dp, 8.dp, 8.dp)
                }

                // Here leadingIcon is null, because an icon together with supportingTextOne was
                // already matched above.
                startListData.listTextType == ListTextType.Headline && startListData.supportingTextOne != null -> {
                    Paddings(16.dp, 16.dp, 12.dp, 12.dp)
                }

                startListData.listTextType == ListTextType.Headline -> {
                    Paddings(16.dp, 16.dp, 13.dp, 13.dp)
                }

                startListData.listTextType == ListTextType.SensorID -> {
                    Paddings(16.dp, 16.dp, 6.dp, 6.dp)
                }

                else -> {
                    // Any other text type gets the Paddings defaults.
                    Paddings()
                }
            }
        }

        is StartListData.Slider -> {
            Paddings(16.dp, 16.dp, 12.dp, 12.dp)
        }

        is StartListData.SelectionElement -> {
            Paddings(16.dp, 16.dp, 10.dp, 15.dp)
        }

        is StartListData.Custom -> {
            Paddings()
        }
    }
