/*
 * Builds one tab's label: the tab text, bold when selected and regular otherwise, followed by a
 * small NEW badge when the tab's badge flag is set. The selection state and index come from the
 * caller, which creates one instance per tab on each composition.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import app.ui.MarkerAnnotation

@MarkerAnnotation
internal class TabLabelContent(
    private val currentTab: DexTab,
    private val isSelected: Boolean,
    private val badgeStringCollection: BadgeStringCollection,
    private val testTag: String,
    private val index: Int,
) : (@Composable () -> Unit) {
    @Composable
    override operator fun invoke() {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // Keying on the badge flag makes Compose treat the text and badge as a new group
            // whenever the flag flips, instead of reusing the previous slots.
            key(currentTab.badgeOn) {
                Text(
                    text = currentTab.text,
                    style =
                        if (isSelected) {
                            DexPolarisUITheme.typography.body1.bold.textPrimary
                        } else {
                            DexPolarisUITheme.typography.body1.regular.interactivePrimary
                        },
                )

                if (currentTab.badgeOn) {
                    Spacer(Modifier.size(4.dp))
                    // This follows the same tag scheme as the tab itself. For example, row tag
                    // "tabs", tab tag "home" and index 2 give "tabs_home_2", and the badge becomes
                    // "tabs_home_2_badge".
                    val badgeTag = testTag + "_" + currentTab.testTag + "_" + index
                    DexBadge(
                        badgeSize = BadgeSize.XTRASMALL,
                        badgeVariant = BadgeVariant.NEW,
                        badgeStringCollection = badgeStringCollection,
                        testTag = "${badgeTag}_badge",
                    )
                }
            }
        }
    }
}
