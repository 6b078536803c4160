package app.ui

import android.view.View
import com.fendaria.dexcomone.ui.screens.glucose.trendgraph.TrendGraphFragment
import kotlin.jvm.internal.Ref

/**
 * Click listener that forwards clicks to the trend graph fragment together with a boolean flag.
 */
class TrendGraphClickListener(
    private val flag: Ref.BooleanRef,
    private val fragment: TrendGraphFragment
) : View.OnClickListener {
    override fun onClick(view: View) {
        TrendGraphFragment.onFlagToggleClick(flag, fragment, view)
    }
}
