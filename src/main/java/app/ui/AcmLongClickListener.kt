/*
 * Consumes every long click on a view by returning true and doing nothing else.
 */
package app.ui

import android.view.View
import com.fendaria.dexcomone.ui.acm.AcmActivity

internal class AcmLongClickListener(
    private val activity: AcmActivity,
) : View.OnLongClickListener {

    override fun onLongClick(v: View?): Boolean {
        return true
    }
}
