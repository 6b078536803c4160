/*
 * Long-click listener whose result comes from TrendGraphFragment.shouldInterceptTouch, given the
 * shared scroll flag, fragment and view.
 */
package app.ui

import android.view.View
import com.fendaria.dexcomone.ui.screens.glucose.trendgraph.TrendGraphFragment
import kotlin.jvm.internal.Ref

class TrendGraphLongClickListener(
  private val scrollHolder: Ref.BooleanRef,
  private val fragment: TrendGraphFragment
): View.OnLongClickListener {
  public override fun onLongClick(v: View): Boolean = 
      TrendGraphFragment.shouldInterceptTouch(scrollHolder, fragment, v)
}
