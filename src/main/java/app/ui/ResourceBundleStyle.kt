/*
 * Bundles twelve Android string resource IDs and a ResIdPair into one value, so related text
 * references travel together.
 */
package app.ui

import androidx.annotation.StringRes

/**
 * As a data class, two instances are equal only when all thirteen properties match, pair included.
 */
data class ResourceBundleStyle(
    @StringRes
    val titleRes: Int,
    @StringRes
    val subtitleRes: Int,
    @StringRes
    val captionRes: Int,
    @StringRes
    val tooltipRes: Int,
    @StringRes
    val hintRes: Int,
    @StringRes
    val prefixRes: Int,
    @StringRes
    val labelRes: Int,
    @StringRes
    val summaryRes: Int,
    @StringRes
    val suffixRes: Int,
    @StringRes
    val contentRes: Int,
    @StringRes
    val actionRes: Int,
    @StringRes
    val helperRes: Int,
    val pair: ResIdPair
)
