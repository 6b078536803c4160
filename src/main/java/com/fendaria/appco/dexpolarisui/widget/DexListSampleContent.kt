/*
 * Lays out a fixed, vertically scrolling column of DexList rows, each built from hard-coded
 * literals, to show many pairings of start-side and end-side content. Each row picks one
 * StartListData variant and one EndListData variant. The variants used are default, selection and
 * slider on the start side, and default, chevron, switch, number-unit, custom and empty on the end
 * side. Rows appear top to bottom in the order of the calls. The only state held here is the
 * column's scroll state and the remembered switch value. Every callback passed is a no-op, so no
 * row writes back any data.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

import com.fendaria.appco.dexpolarisui.R
import com.fendaria.appco.dexpolarisui.widget.models.BadgeData
import com.fendaria.appco.dexpolarisui.widget.models.ChevronDirection
import com.fendaria.appco.dexpolarisui.widget.models.DexIconData
import com.fendaria.appco.dexpolarisui.widget.models.ElementAlignment
import com.fendaria.appco.dexpolarisui.widget.models.EndListData
import com.fendaria.appco.dexpolarisui.widget.models.ListTextType
import com.fendaria.appco.dexpolarisui.widget.models.SelectionType
import com.fendaria.appco.dexpolarisui.widget.models.StartListData
import com.fendaria.appco.dexpolarisui.widget.models.TrailingTextType
import com.fendaria.appco.dexpolarisui.widget.utils.IconSize


/**
 * Declared as a val holding a composable lambda rather than as a function, so callers invoke it as
 * DexListSampleContent() with no parameters. It can only be called from another composable
 * context.
 */
val DexListSampleContent = @Composable {


    // Scrolling is needed because the row count easily exceeds a screen's height.
    // rememberScrollState keeps the scroll offset across recompositions, and a fresh state each
    // time would snap back to the top. A vertically scrolled Column gives its children unbounded
    // height, so rows here cannot fill the remaining height.
    Column(
        Modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ){
        // Every row passes showDivider = false and an empty trailing lambda. The rows differ only
        // in their start and end data. This one pairs a small icon with ElementAlignment.InLine, a
        // headline, supporting text and a trailing detail.
        DexList(
            startListData =
            StartListData.DefaultStartList(
                headline = "Small Icon + Headline",
                supportingText = "Supporting",
                alignment = ElementAlignment.InLine,
                icon = DexIconData
                    (
                    id = R.drawable.ico_bell,
                    iconSize = IconSize.Small
                )
            ),
            endListData = EndListData.DefaultEndList(detail = "Trailing"),
            showDivider = false
        ) { }

        // The headline is empty and no other text is passed, so this row carries only a
        // default-size icon on the start side and a BadgeData with number 3 on the end side.
        DexList(
            startListData =
            StartListData.DefaultStartList(
                headline = "",
                icon = DexIconData
                    (
                    id = R.drawable.ico_bell
                )
            ),
            endListData =
            EndListData.DefaultEndList(
                badgeData = BadgeData(
                    number = 3
                )
            ),
            showDivider = false
        ) { }

        //Left List
        DexList(
            startListData =
            StartListData.DefaultStartList(
                headline = "Left List",
                listTextType = ListTextType.Link
            ),
            endListData =
            EndListData.ChevronDefault(
               chevronDirection = ChevronDirection.DOWN
            ),
            showDivider = false
        ) { }

        // ChevronDefault is called with no arguments, so its default direction applies. This sits
        // between the DOWN row above and the UP row below it.
        DexList(
            startListData =
            StartListData.DefaultStartList(
                headline = "Left List"
            ),
            endListData =
            EndListData.ChevronDefault(),
            showDivider = false
        ) { }

        // Same headline as the previous rows, with a default-size start icon and an explicit
        // ChevronDirection.UP.
        DexList(
            startListData =
            StartListData.DefaultStartList(
                headline = "Left List",
                icon = DexIconData
                    (
                    id = R.drawable.ico_bell
                )
            ),
            endListData =
            EndListData.ChevronDefault(chevronDirection = ChevronDirection.UP),
            showDivider = false
        ) { }

        // Compared with the first row, no alignment is given here, so DefaultStartList's default
        // alignment is used with a small icon, a subtitle and a detail.
        DexList(
            startListData =
            StartListData.DefaultStartList(
                headline = "Left List",
                supportingText = "Subtitle",
                icon = DexIconData
                    (
                    id = R.drawable.ico_bell,
                    iconSize = IconSize.Small
                )
            ),
            endListData =
            EndListData.DefaultEndList(
                detail = "Detail"
            ),
            showDivider = false
        ) { }

        //Badges
        DexList(
            startListData =
            StartListData.DefaultStartList(
                headline = "Left List",
                supportingText = "Subtitle",
                icon = DexIconData
                    (
                    id = R.drawable.ico_bell
                )
            ),
            endListData =
            EndListData.DefaultEndList(
                detail  = "Details Details Details",
                badgeData =  BadgeData(
                    number = 10
                )
            ),
            showDivider = false
        ) { }

        // The arguments after selectionType are positional, which Kotlin allows only because the
        // named ones stay in their declared order. false, the empty lambda and the bare Modifier
        // therefore bind to the next three parameters by position. The Boolean is a literal and
        // the callback does nothing, so nothing in this file changes that selection value.
        DexList(
            startListData =
            StartListData.SelectionElement(
                headline = "Left List",
                supportingText = "Subtitle",
                selectionType = SelectionType.RadioButton,
                false,
                { },
                Modifier
            ),
            endListData =
            EndListData.ChevronDefault(
                detail = "Detail Right Chevron "
            ),
            showDivider = false
        ) { }

        // The icon is on the end side here, at IconSize.Small, next to a detail string.
        DexList(
            startListData =
            StartListData.DefaultStartList(
                headline = "Left List",
                supportingText = "Subtitle"
            ),
            endListData =
            EndListData.DefaultEndList(
                icon = DexIconData
                    (
                    id = R.drawable.ico_blood,
                    iconSize = IconSize.Small
                ),
                detail = "Detail Small"
            ),
            showDivider = false
        ) { }

        // Same layout as the row above, but the icon omits iconSize, so DexIconData's default size
        // applies.
        DexList(
            startListData =
            StartListData.DefaultStartList(
                headline = "Left List",
                supportingText = "Subtitle"
            ),
            endListData =
            EndListData.DefaultEndList(
                icon = DexIconData
                    (
                    id = R.drawable.ico_alert
                ),
                detail = "Detail Icon"
            ),
            showDivider = false
        ) { }

        // checked receives a MutableState rather than a Boolean, so whatever holds it can read and
        // write one shared object. remember keeps that object across recompositions of this
        // lambda. Without it, a new false state would be created on every recomposition. onChange
        // is a no-op.
        DexList(
            startListData =
            StartListData.DefaultStartList(
                headline = "Detail + Toggle",
            ),
            endListData =
            EndListData.Switch(
                detail = "Detail",
                checked = remember { mutableStateOf(false) },
                onChange = { }
            ),
            showDivider = false
        ) { }

        // The end side has only an icon, with no detail text.
        DexList(
            startListData =
            StartListData.DefaultStartList(
                headline = "Icon",
            ),
            endListData =
            EndListData.DefaultEndList(
                icon = DexIconData (
                    id = R.drawable.ico_alert
                )
            ),
            showDivider = false
        ) { }

        // Only number and unit are given. The second number-unit pair and the chevron flag are
        // left at their defaults.
        DexList(
            startListData =
            StartListData.DefaultStartList(
                headline = "Number Unit",
            ),
            endListData =
            EndListData.NumberUnitsChevronOptional(
                number = "8.0",
                unit = "u",
            ),
            showDivider = false
        ) { }

        // Fills the second pair through the parameters timestamp_detal_optional2 and
        // timestamp_detail_unit_optional2, and sets chevron = true. The previous row leaves both
        // out.
        DexList(
            startListData =
            StartListData.DefaultStartList(
                headline = "Number Unit + Chevron",
            ),
            endListData =
            EndListData.NumberUnitsChevronOptional(
                number = "10.0",
                unit = "u",
                timestamp_detal_optional2 = "10.0",
                timestamp_detail_unit_optional2 = "u",
                chevron = true,
            ),
            showDivider = false
        ) { }

        // Custom takes arbitrary composable content for the end side. Dp(8f) is the same value as
        // 8.dp and pads the icon on all four sides.
        DexList(
            startListData =
            StartListData.DefaultStartList(
                headline = "Title",
            ),
            endListData =
            EndListData.Custom (
                content = {
                    Box( modifier = Modifier.padding(Dp(8f)) ) {
                        // DexIconData is given only an id, so its default iconSize applies.
                        DexIconView(
                            DexIconData(
                                id = R.drawable.ico_chevron_right
                            ))
                    }
                }
            ),
            showDivider = false
        ) { }

        // The six constant strings join into one 66-character headline (6 × 11) with no spaces. It
        // is shown with ListTextType.Description, and EndListData.Empty() supplies no end content.
        DexList(
            startListData =
            StartListData.DefaultStartList(
                headline = "Description" + "Description" + "Description" + "Description" + "Description" + "Description",
                listTextType = ListTextType.Description
            ),
            endListData = EndListData.Empty(),
            showDivider = false
        ) { }

        // The start side is a slider with range bounds 0f to 100f, minValue 10 and initialValue
        // 0f. onValueChange discards every value, so nothing here records the slider position. The
        // end detail uses TrailingTextType.Medium.
        DexList(
            startListData =
            StartListData.Slider(
                minValue = 10,
                minRange = 0f,
                maxRange = 100f,
                initialValue = 0f,
                onValueChange = { }
            ),
            endListData =
            EndListData.DefaultEndList(
                detail = "Detail",
                detailAlignment = TrailingTextType.Medium
            ),
            showDivider = false
        ) { }

        // ListTextType.Destructive is paired with TrailingTextType.Regular, the other
        // detailAlignment value used in this file.
        DexList(
            startListData =
            StartListData.DefaultStartList(
                headline = "Destructive",
                listTextType = ListTextType.Destructive
            ),
            endListData =
            EndListData.DefaultEndList(
                detail = "Detail",
                detailAlignment = TrailingTextType.Regular
            ),
            showDivider = false
        ) { }

        // A link-styled headline with an icon, plus both number-unit pairs (20 hr, 32 min). Unlike
        // the row that sets chevron = true, this one leaves the chevron flag at its default.
        DexList(
            startListData =
            StartListData.DefaultStartList(
                headline = "Link",
                listTextType = ListTextType.Link,
                icon = DexIconData
                    (
                    id = R.drawable.ico_bell
                )
            ),
            endListData =
            EndListData.NumberUnitsChevronOptional(
                number = "20",
                unit = "hr",
                timestamp_detal_optional2 = "32",
                timestamp_detail_unit_optional2 = "min"
            ),
            showDivider = false
        ) { }

        // ListTextType.TextCentered with no end content.
        DexList(
            startListData =
            StartListData.DefaultStartList(
                headline = "Centered Text",
                listTextType = ListTextType.TextCentered
            ),
            endListData = EndListData.Empty(),
            showDivider = false
        ) { }

        // Passes textOnly = true together with an icon and supporting text. The outcome depends on
        // how DefaultStartList and DexList treat that flag.
        DexList(
            startListData =
            StartListData.DefaultStartList(
                headline = "Title",
                supportingText = "Subtitle",
                textOnly = true,
                icon = DexIconData(
                    id = R.drawable.ico_bell
                )
            ),
            endListData =
            EndListData.Empty(
            ),
            showDivider = false
        ) { }

    }
}
