/*
 * Bottom-view behavior that slides its view down once a nested scroll reaches the end of the
 * content, and does nothing else on scroll.
 */
package com.fendaria.dexcomone.ui.navigation.behavior

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.behavior.HideBottomViewOnScrollBehavior

open class HideBottomViewAlways<V: View>(context: Context?, attrs: AttributeSet?) : HideBottomViewOnScrollBehavior<V>(context, attrs) {
	// Hides the view once the scrolling target cannot scroll down any further.
	override fun onNestedScroll(
					coordinatorLayout: CoordinatorLayout,
					child: V,
					target: View,
					dxConsumed: Int,
					dyConsumed: Int,
					dxUnconsumed: Int,
					dyUnconsumed: Int,
					type: Int,
					consumed: IntArray
	) {
		// Direction 1 checks downward scrolling; super is not called, so the base class's
		// hide-down, show-up handling never runs from here.
		if (!target.canScrollVertically(1)) {
			slideDown(child)
		}
	}
}
