/*
 * Sets a card's minimum height in pixels from one of two dimension resources, chosen by a size
 * flag.
 */
package app.ui

import android.content.res.Resources
import androidx.cardview.widget.CardView

object CardMinHeightHelper {

    fun applyMinHeight(view: CardView, large: Boolean, resources: Resources) {
        view.minimumHeight = resources.getDimensionPixelSize(if (large) DimenIds.trendCardMinHeightLarge else DimenIds.trendCardMinHeightSmall)
    }
}
