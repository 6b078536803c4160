/*
 * Runnable that smoothly scrolls the glucose screen's scroll view to the anchor view's top, then
 * runs an optional callback.
 */
package app.ui

import android.view.View
import com.fendaria.phoenix.ui.screens.glucose.GlucoseScreenFragment

@Suppress("FunctionName")
class ScrollToTopRunnable2(val fragment: GlucoseScreenFragment, val function: (() -> Unit)?): Runnable {

	override fun run() {
		with(fragment._binding) {
			// Scroll only once the content root is gone.
			if (this != null && contentRoot.root.visibility == View.GONE) {
				// With no anchor view, nothing scrolls and the callback is skipped, as also
				// happens when the binding is null.
				anchorView?.let {
					scrollView.smoothScrollTo(0, it.top)
					function?.invoke()
				}
			}
		}
	}

}
