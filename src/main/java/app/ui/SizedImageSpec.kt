/*
 * Groups a slot, a factory that builds data from an Int, a transform that applies that data to a
 * Drawable card item, and a Size.
 */
package app.ui

import android.graphics.drawable.Drawable
import androidx.compose.ui.geometry.Size

data class SizedImageSpec<DataT>(
        val slot: Int,
        val dataFactory: (Int) -> DataT,
        val transform: (DataT, CardItem<Drawable>) -> CardItem<Drawable>,
        val packedSize: Size
)
