package app.ui

import androidx.annotation.RawRes
import androidx.annotation.StringRes

/**
 * [TextLabel] that refers to a raw resource and a string resource.
 */
data class ResourceLabel(
    @RawRes
    val rawResId: Int,
    @StringRes
    val stringResId: Int,
    val first: String,
    override val second: String,
) : TextLabel(second)
