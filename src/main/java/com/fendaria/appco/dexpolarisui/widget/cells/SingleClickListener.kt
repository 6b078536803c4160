/*
 * Makes a click toggle the single view's toggle control, whichever view was clicked.
 */
package com.fendaria.appco.dexpolarisui.widget.cells

import android.view.View

class SingleClickListener(
    private val singleView: CellSingleView
    ) : View.OnClickListener {
    override fun onClick(v: View) {
        singleView.binding.toggle.toggle()
    }
}
