/*
 * On each layout change, shifts the view down and right by 4 dp when the host view is wider than
 * the host's threshold, otherwise by 2 dp.
 */
package app.ui

import android.view.View

class LayoutTranslationListener(
    private val host: ViewSizeProvider,
) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        view: View?,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int,
    ) {
        // A null view is skipped; the size test uses the host's view width, not the width of the
        // view being laid out.
        view?.let { v ->
            val w = host.view.width.toFloat()
            val ctx = v.context

            val dm = host.dpToPx(4, ctx)
            val sm = host.dpToPx(2, ctx)
            v.translationY =
                if (w > host.threshold) dm else sm
            v.translationX =
                if (w > host.threshold) dm else sm
        }
    }
}
