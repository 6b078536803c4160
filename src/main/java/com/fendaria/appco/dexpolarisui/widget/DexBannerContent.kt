/*
 * Holds a banner's type, strings, style and optional test tag, and renders them with DexBanner
 * when invoked as a composable lambda.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.runtime.Composable

class DexBannerContent(
    val type: BannerType,
    val strings: BannerStringCollection,
    val style: BannerStyle,
    val testTag: String?,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        DexBanner(
            type = type,
            strings = strings,
            style = style,
            testTag = testTag,
        )
    }
}
