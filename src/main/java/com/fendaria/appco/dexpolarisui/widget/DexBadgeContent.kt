/*
 * Packages DexBadge arguments into a composable function object; each invoke forwards the stored
 * number, size, variant, strings and test tag unchanged to DexBadge.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.runtime.Composable

class DexBadgeContent(
    private val number: Int,
    private val badgeSize: BadgeSize,
    private val badgeType: BadgeVariant,
    private val strings: BadgeStringCollection,
    private val testTag: String,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        DexBadge(number, badgeSize, badgeType, strings, testTag)
    }
}
