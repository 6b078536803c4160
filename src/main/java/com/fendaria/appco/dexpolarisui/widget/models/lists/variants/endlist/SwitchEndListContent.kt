/*
 * Draws the trailing part of a list row: optional right-aligned secondary text, a 9 dp gap, then a
 * switch bound to the `isToggled` state. The column, spacer and switch are emitted as siblings, so
 * the caller's parent layout places them. A switch toggle writes `isToggled` before calling
 * `onValueChange`, and it does neither while disabled.
 */
package com.fendaria.appco.dexpolarisui.widget.models.lists.variants.endlist

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexSwitch
import com.fendaria.appco.dexpolarisui.widget.DexText
import com.fendaria.appco.dexpolarisui.widget.models.EndListData

import app.ui.MarkerAnnotation

@MarkerAnnotation
@Composable
fun SwitchEndListContent(
    modifier: Modifier = Modifier,
    endListData: EndListData.Switch,
    isDisabled: Boolean,
    testTag: String = "id_card",
) {
    Column(
        modifier = modifier.semantics {
            role = Role.Switch
            // A newline, then the trailing text (or nothing), then the toggle value with no
            // separator; for example, "Wi-Fi" while on gives "\nWi-Fitrue".
            contentDescription =
                "\n" + (endListData.trailingText ?: "") + endListData.isToggled.value.toString()
        },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.End,
    ) {
        endListData.trailingText?.let {
            DexText(
                it,
                testTag = testTag + "_detail_text",
                color = if (isDisabled) {
                    // When disabled, the same secondary color is dimmed by the theme's disabled
                    // opacity.
                    DexPolarisUITheme.colorScheme.textSecondary
                        .copy(alpha = DexPolarisUITheme.opacity.disabled)
                } else {
                    DexPolarisUITheme.colorScheme.textSecondary
                },
                textAlign = TextAlign.End,
                overflow = TextOverflow.Ellipsis,
                style = DexPolarisUITheme.typography.body2.regular.textSecondary,
            )
        }
    }
    // The gap is added only when there is text, so a lone switch has no leading space.
    if (endListData.trailingText != null) {
        Spacer(Modifier.size(9.dp))
    }
    DexSwitch(
        checked = endListData.isToggled.value,
        onCheckedChange = {
            if (!isDisabled) {
                // The state is updated first, so the callback reads the new value from
                // `isToggled`.
                endListData.isToggled.value = it
                endListData.onValueChange(it)
            }
        },
        isDisabled = isDisabled,
        testTag = testTag + "_switch",
    )
}
