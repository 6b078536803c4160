/*
 * Pairs a name and a drawable resource id with an integer flags value, as a CoilExperimentalMarker
 * subtype.
 */
package app.ui

import androidx.annotation.DrawableRes
import coil.annotation.ExperimentalCoilApi

@ExperimentalCoilApi
class ImageResource(
    val name: String,
    @DrawableRes val iconRes: Int,
    val flags: Int
) : CoilExperimentalMarker()
