/*
 * Carries a banner's type, style, strings and optional test tag, and renders them through
 * BannerAlertMessage when invoked as a composable lambda.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.runtime.Composable

class AlertMessageContent(
    val type: BannerType,
    val style: BannerStyle,
    val strings: BannerStringCollection,
    val testTag: String?,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        BannerAlertMessage(
            type = type,
            style = style,
            strings = strings,
            testTag = testTag)
    }
}
