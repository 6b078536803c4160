package app.ui

import androidx.annotation.StringRes

/**
 * A pair of string resource ids, as the analytics string collections (StringResourceSet3,
 * LabelResources3, ResourceBundleStyle) carry one.
 */
data class ResIdPair(
    @StringRes val first: Int,
    @StringRes val second: Int,
)
