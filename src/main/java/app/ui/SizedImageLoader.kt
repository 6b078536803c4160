package app.ui

import android.graphics.drawable.Drawable
import androidx.compose.runtime.Composable

internal interface SizedImageLoader<DataT> {
  /**
   * The number of entries.
   */
  val size: Int

  /**
   * Loads a [DataT] and its associated [Drawable] for the given [index].
   */
  @Composable
  fun loadDrawable(index: Int): Pair<DataT, CardItem<Drawable>>
}
