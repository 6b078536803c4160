package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.fendaria.appco.dexpolarisui.R
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId
import app.ui.MarkerAnnotation

/**
 * Composable that displays the content of a menu item with support for selection, labels, and trailing icon.
 *
 * Shows a menu item with a leading checkmark (if single-select mode and selected),
 * a label (and optional sublabel), and an optional trailing icon.
 *
 * @param isMenuSingleSelectMode Whether the menu is in single-select mode.
 * @param menuItem The menu item data to display.
 * @param testTag Base test tag for the item's elements.
 * @param index Index of the menu item (used for test tagging).
 */
@MarkerAnnotation
class DexMenuItemContent(
    private val isMenuSingleSelectMode: Boolean,
    private val menuItem: MenuItemData,
    private val testTag: String,
    private val index: Int
) {
    /**
     * RowScope extension to render the menu item content.
     */
    @MarkerAnnotation
    @Composable
    operator fun RowScope.invoke() {
        // Start padding is 0 because the leading Spacers supply the start inset. The end padding
        // keeps the trailing icon off the edge.
        Column(
            modifier = Modifier.padding(start = 0.dp, end = 12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // weight(1f) gives this row all leftover width, which pushes the trailing icon
                // column to the far end.
                Row(
                    modifier = Modifier.weight(1f),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // The checkmark and its extra 12dp spacer appear only for the selected item in
                    // single-select mode. The label then starts at 48dp (12 + 24 + 12) instead of
                    // 12dp, so it shifts when selection changes.
                    if (isMenuSingleSelectMode) {
                        if (menuItem.isSelected.value) {
                            Spacer(Modifier.size(12.dp))
                            Icon(
                                modifier = Modifier.size(24.dp).setTagAndId(testTag + "_leading_icon"),
                                painter = painterResource(R.drawable.ico_check),
                                contentDescription = "Checkmark",
                                tint = DexPolarisUITheme.colorScheme.iconPrimary
                            )
                        }
                    }
                    // Always present, so the label keeps at least a 12dp start inset whether or
                    // not a checkmark is shown.
                    Spacer(Modifier.size(12.dp))
                    Column(
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.Start
                    ) {

                        // Label and sublabel tags carry the index, while the icon tags do not.
                        // With testTag "menu" and index 2, this is "menu_label_text_2", but every
                        // item's checkmark is tagged "menu_leading_icon".
                        DexText(
                            text = menuItem.optionLabel,
                            style = menuItem.textType.getTextStyle(),
                            testTag = testTag + "_label_text_" + index
                        )

                        // Only the empty string hides the sublabel. A whitespace-only sublabel
                        // still renders a line.
                        if (menuItem.subLabel != "") {
                            DexText(
                                text = menuItem.subLabel,
                                style = DexPolarisUITheme.typography.footnote2.regular.textSecondary,
                                testTag = testTag + "_sublabel_text_" + index
                            )
                        }
                    }
                }
                Column(
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.Start
                ) {
                    // 0 means no trailing icon, because 0 is never a valid Android resource id.
                    // The empty column is still laid out.
                    if (menuItem.trailingIcon != 0) {
                        Icon(
                            modifier = Modifier.size(32.dp).setTagAndId(testTag + "_trailing_icon"),
                            painter = painterResource(menuItem.trailingIcon),
                            contentDescription = "Trailing Icon",
                            tint = DexPolarisUITheme.colorScheme.interactivePrimary
                        )
                    }
                }
            }
        }
    }
}
