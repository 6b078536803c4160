/*
 * Forwards only the new checked state to the single view's listener. If no listener is set, the
 * change is dropped.
 */
package com.fendaria.appco.dexpolarisui.widget.cells

import android.widget.CompoundButton

class SingleCheckedChangeListener(
    private val singleView: CellSingleView
): CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        singleView.checkChangedListener?.onCheckedChanged(isChecked)
    }
}
