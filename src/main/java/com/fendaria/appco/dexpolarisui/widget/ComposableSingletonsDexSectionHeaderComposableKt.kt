/*
 * Renders a gallery of section header variants stacked in one column, so each HeaderType and
 * option combination can be seen side by side. The only entry point is the composable lambda kept
 * in this object. Each variant changes only the type, action, icon or showDivider argument, and a
 * fixed spacer separates consecutive headers.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fendaria.appco.dexpolarisui.R
import com.fendaria.appco.dexpolarisui.widget.models.DexIconData

/**
 * Holds the composable lambda that renders every section header variant in a column.
 */
internal object ComposableSingletonsDexSectionHeaderComposableKt {
    /**
     * Because the lambda is held as a val on an object, every read returns the same instance. The
     * column fills the available space, and its children are centered on both axes whenever they
     * take less height than that space.
     */
    val lambda_1: @Composable () -> Unit = {
        Column(
            Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // Primary Header
            DexSectionHeader(
                label = "Section Header Primary",
                type = HeaderType.Primary
            )
            // spacedBy adds 8.dp on each side of this 16.dp spacer, so two headers end up 8 + 16 +
            // 8 = 32.dp apart.
            Spacer(modifier = Modifier.size(16.dp))

            // Secondary Header
            DexSectionHeader(
                label = "Section Header Secondary",
                type = HeaderType.Secondary,
                action = "Action"
            )
            Spacer(modifier = Modifier.size(16.dp))

            // Secondary Header with Action
            DexSectionHeader(
                label = "Section Header Secondary",
                type = HeaderType.Secondary,
                action = "Action"
            )
            Spacer(modifier = Modifier.size(16.dp))

            // Secondary Header with image
            DexSectionHeader(
                label = "Section Header Secondary",
                type = HeaderType.Secondary,
                icon = DexIconData(
                    id =  R.drawable.ico_followers
                ),
                showDivider = true
            )
            Spacer(modifier = Modifier.size(16.dp))

            // Secondary Header with image no divider
            DexSectionHeader(
                label = "Section Header Secondary",
                type = HeaderType.Secondary,
                icon = DexIconData(
                    id =  R.drawable.ico_followers
                )
            )
            Spacer(modifier = Modifier.size(16.dp))

            // Secondary Header with divider
            DexSectionHeader(
                label = "Section Header Secondary",
                type = HeaderType.Secondary,
                showDivider = true
            )
            Spacer(modifier = Modifier.size(16.dp))

            // Secondary Header without divider
            DexSectionHeader(
                label = "Section Header Secondary",
                type = HeaderType.Secondary,
            )
            Spacer(modifier = Modifier.size(16.dp))

            // Tertiary Header
            DexSectionHeader(
                label = "Section Header Tertiary",
                type = HeaderType.Tertiary
            )
            Spacer(modifier = Modifier.size(16.dp))

            // Tertiary Header with action
            DexSectionHeader(
                label = "Section Header Tertiary",
                type = HeaderType.Tertiary,
                action = "Action"
            )
            Spacer(modifier = Modifier.size(16.dp))

            // Quaternary Header with action
            DexSectionHeader(
                label = "Section Header Quaternary",
                type = HeaderType.Quaternary,
                action = "Action"
            )
        }
    }
}
