/*
 * Forwards each View touch event to TrendGraphFragment.onTooltipTouch, passing along a shared
 * Ref.BooleanRef that the handler can read and change.
 */
package app.ui

import android.view.MotionEvent
import android.view.View
import com.fendaria.dexcomone.ui.screens.glucose.trendgraph.TrendGraphFragment
import kotlin.jvm.internal.Ref

class TrendGraphTouchListener(private val touched: Ref.BooleanRef) : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        // The returned value tells Android whether the event was consumed.
        return TrendGraphFragment.onTooltipTouch(touched, v, event)
    }
}
