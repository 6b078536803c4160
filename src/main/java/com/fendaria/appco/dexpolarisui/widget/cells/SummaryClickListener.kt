/*
 * Makes a click toggle the summary view's toggle control, whichever view was clicked.
 */
package com.fendaria.appco.dexpolarisui.widget.cells

import android.view.View

class SummaryClickListener(
    private val summaryView: CellSummaryView
) : View.OnClickListener {
    override fun onClick(v: View) {
        summaryView.binding.toggle.toggle()
    }
}
