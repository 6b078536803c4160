/*
 * Long-click listener whose handler returns true for every long click, marking each as consumed.
 */
package app.ui

import android.view.View
import com.fendaria.dexcomone.ui.screens.glucose.GlucoseCompassFragment

internal class CompassLongClickListener(private val fragment: GlucoseCompassFragment) : View.OnLongClickListener {
    override fun onLongClick(view: View): Boolean = true
}
