/*
 * A composable lambda that stacks seven DexBanner calls, one for each listed banner type, in a
 * padded column inside DexPolarisUITheme.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme

class PreviewBannersBody : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // A new default collection is created on each invocation, and every banner below takes its
        // text from it.
        val strings = BannerStringCollection()
        DexPolarisUITheme {
            // The column has 16dp padding and 12dp between banners, and wrapContentHeight sizes it
            // to its banners.
            Column(
                modifier = Modifier
                    .padding(16.dp)
                    .wrapContentHeight(),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                // Only type and strings are passed, so each banner's style and test tag come from
                // DexBanner's defaults.
                DexBanner(type = BannerType.SuccessMessage, strings = strings)
                DexBanner(type = BannerType.CautionMessage, strings = strings)
                DexBanner(type = BannerType.CriticalMessage, strings = strings)
                DexBanner(type = BannerType.UrgentMessage, strings = strings)
                DexBanner(type = BannerType.AttentionMessage, strings = strings)
                DexBanner(type = BannerType.SystemAlert, strings = strings)
                DexBanner(type = BannerType.AlertMessage, strings = strings)
            }
        }
    }
}
