package app.ui

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Adds [rightOffset] to every item's right edge. The first item gets [edgeSpacing] on its left,
 * and the last item gets [edgeSpacing] as its right offset.
 */
class SpacingItemDecoration(
    @JvmField val rightOffset: Int,
    @JvmField val edgeSpacing: Int,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        outRect.right += rightOffset

        when (parent.getChildAdapterPosition(view)) {
            0 -> outRect.left = edgeSpacing
            state.itemCount - 1 -> outRect.right = edgeSpacing
        }
    }
}
