/*
 * Any click on the attached view dismisses the owning tooltip.
 */
package app.ui

import android.view.View

class DialogClickListener(private val owner: GuideTooltipView) : View.OnClickListener {
    override fun onClick(v: View) {
        owner.dismiss()
    }
}
