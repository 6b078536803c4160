/*
 * Immutable card data; actionLabel is overridden and also passed to GuideItem.
 */
package app.ui

import androidx.annotation.DrawableRes

data class GuideCard(
    val position: Int,
    @DrawableRes val iconRes: Int,
    val title: String,
    val description: String,
    override val actionLabel: String
) : GuideItem(actionLabel)
