/*
 * A composable preview value that stacks sixteen DexList rows in a scrolling column, one after
 * another from top to bottom. Each row pairs a StartListData variant with an EndListData variant:
 * plain titles, icons, subtitles, badges, chevron directions, a radio selection, a switch,
 * number-with-unit text and custom end elements. Every row passes showDivider = true and an empty
 * trailing lambda, so no row does anything when it is used. The only state is the scroll position
 * and one remembered toggle flag; each is created through remember, so it keeps its value across
 * recompositions.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.fendaria.appco.dexpolarisui.R
import com.fendaria.appco.dexpolarisui.widget.models.BadgeData
import com.fendaria.appco.dexpolarisui.widget.models.ChevronDirection
import com.fendaria.appco.dexpolarisui.widget.models.DexIconData
import com.fendaria.appco.dexpolarisui.widget.models.EndListData
import com.fendaria.appco.dexpolarisui.widget.models.ListTextType
import com.fendaria.appco.dexpolarisui.widget.models.SelectionType
import com.fendaria.appco.dexpolarisui.widget.models.StartListData
import com.fendaria.appco.dexpolarisui.widget.utils.IconSize

internal val `DexListLambda$11`: @Composable () -> Unit =
    {
      val scrollState = rememberScrollState()
      Column(
          modifier = Modifier.verticalScroll(scrollState),
          verticalArrangement = Arrangement.Top,
          horizontalAlignment = Alignment.Start,
      ) {
        // This row passes an empty primaryTitle together with the bell icon, and puts a badge
        // numbered 3 on a default chevron end, so the start side is the icon alone.
        DexList(
            startListData =
                StartListData.DefaultStartList(
                    primaryTitle = "",
                    icon = DexIconData(resId = R.drawable.ico_bell),
                ),
            endListData = EndListData.ChevronDefault(badgeData = BadgeData(number = 3)),
            showDivider = true,
        ) {}
        // This row has no icon and sets primaryTitleType to ListTextType.Link, and it puts the
        // same badge of 3 next to a chevron that is turned DOWN rather than left at its default
        // direction.
        DexList(
            startListData =
                StartListData.DefaultStartList(
                    primaryTitle = "Left List",
                    primaryTitleType = ListTextType.Link,
                ),
            endListData =
                EndListData.ChevronDefault(
                    chevronDirection = ChevronDirection.DOWN,
                    badgeData = BadgeData(number = 3),
                ),
            showDivider = true,
        ) {}
        // This is the baseline row: it gives only a title and calls ChevronDefault() with no
        // arguments, so every end setting keeps its default; the rows around it differ from it in
        // one or two arguments.
        DexList(
            startListData =
                StartListData.DefaultStartList(primaryTitle = "Left List"),
            endListData = EndListData.ChevronDefault(),
            showDivider = true,
        ) {}
        // This row matches the baseline but adds the bell icon at the start and sets the chevron
        // direction to UP, which is the opposite of the DOWN case above.
        DexList(
            startListData =
                StartListData.DefaultStartList(
                    primaryTitle = "Left List",
                    icon = DexIconData(resId = R.drawable.ico_bell),
                ),
            endListData =
                EndListData.ChevronDefault(chevronDirection = ChevronDirection.UP),
            showDivider = true,
        ) {}
        // Left subtitle
        DexList(
            startListData =
                StartListData.DefaultStartList(
                    primaryTitle = "Left List",
                    subtitle = "Subtitle",
                    icon = DexIconData(resId = R.drawable.ico_bell, size = IconSize.Small),
                ),
            endListData = EndListData.DefaultEndList(text = "Detail"),
            showDivider = true,
        ) {}
        // Badge
        DexList(
            startListData =
                StartListData.DefaultStartList(
                    primaryTitle = "Left List",
                    subtitle = "Subtitle",
                    icon = DexIconData(resId = R.drawable.ico_bell),
                ),
            endListData =
                EndListData.DefaultEndList(
                    text = "Detail Badge",
                    badgeData = BadgeData(number = 3),
                ),
            showDivider = true,
        ) {}
        // Left radio button
        DexList(
            startListData =
                StartListData.SelectionElement(
                    primaryTitle = "Left List",
                    subtitle = "Subtitle",
                    selectionType = SelectionType.RadioButton,
                    isSelected = false,
                    onSelected = {},
                    modifier = Modifier,
                ),
            endListData = EndListData.ChevronDefault(text = "Detail Right Chevron"),
            showDivider = true,
        ) {}
        // Right small icon
        DexList(
            startListData =
                StartListData.DefaultStartList(
                    primaryTitle = "Left List",
                    subtitle = "Subtitle",
                ),
            endListData =
                EndListData.DefaultEndList(
                    text = "Detail Small Icon",
                    startIconData = DexIconData(
                        resId = R.drawable.ico_blood,
                        size = IconSize.Small,
                    ),
                ),
            showDivider = true,
        ) {}
        // Right icon
        DexList(
            startListData =
                StartListData.DefaultStartList(
                    primaryTitle = "Left List",
                    subtitle = "Subtitle",
                    divider = true,
                ),
            endListData =
                EndListData.DefaultEndList(
                    text = "Detail Icon",
                    startIconData = DexIconData(resId = R.drawable.ico_alert),
                ),
            showDivider = true,
        ) {}
        // Right toggle
        val toggled1 = remember { mutableStateOf(false) }

        // The isToggled argument receives the MutableState holder itself, not its Boolean value;
        // because toggled1 is created with remember just above, it starts as false and keeps its
        // value across recompositions of this column.
        DexList(
            startListData =
                StartListData.DefaultStartList(primaryTitle = "Detail + Toggle"),
            endListData =
                EndListData.Switch(
                    text = "Detail",
                    isToggled = toggled1,
                    onToggled = {},
                ),
            showDivider = true,
        ) {}
        // no text
        DexList(
            startListData =
                StartListData.DefaultStartList(primaryTitle = "Icon"),
            endListData =
                EndListData.DefaultEndList(
                    startIconData = DexIconData(resId = R.drawable.ico_alert),
                ),
            showDivider = true,
        ) {}
        // The main text "8.0" and the unit "u" are passed as ready-made strings, so whatever
        // DexList shows for them is not formatted from a number in this code.
        DexList(
            startListData =
                StartListData.DefaultStartList(primaryTitle = "Number Unit"),
            endListData =
                EndListData.NumberUnitsChevronOptional(
                    mainText = "8.0",
                    subtitle = "u",
                ),
            showDivider = true,
        ) {}
        // Apart from the title, this row differs from the previous one only in its main text,
        // "10.0"; it takes the same unit "u" and again passes no other NumberUnitsChevronOptional
        // argument.
        DexList(
            startListData =
                StartListData.DefaultStartList(primaryTitle = "Number Unit + Chevron"),
            endListData =
                EndListData.NumberUnitsChevronOptional(
                    mainText = "10.0",
                    subtitle = "u",
                ),
            showDivider = true,
        ) {}
        // The end side is an EndListData.Custom whose endElement is
        // DexListComposableSingletons.lambda9, so the content on that side comes from that value
        // and not from text or icon arguments given here.
        DexList(
            startListData =
                StartListData.DefaultStartList(
                    primaryTitle = "Title",
                ),
            endListData =
                EndListData.Custom(endElement = DexListComposableSingletons.lambda9),
            showDivider = true,
        ) {}
        // Description
        DexList(
            startListData =
                StartListData.DefaultStartList(
                    primaryTitle = "Description",
                    primaryTitleType = ListTextType.Description,
                ),
            endListData =
                EndListData.Custom(endElement = DexListComposableSingletons.lambda10),
            showDivider = true,
        ) {}
        // This last row repeats the icon-only end of the "no text" row, showing the alert icon
        // with no detail text, but it is paired with the title "Headline"; the scrolling column
        // closes after it.
        DexList(
            startListData =
                StartListData.DefaultStartList(
                    primaryTitle = "Headline",
                ),
            endListData =
                EndListData.DefaultEndList(
                    startIconData = DexIconData(resId = R.drawable.ico_alert),
                ),
            showDivider = true,
        ) {}
      }
    }
