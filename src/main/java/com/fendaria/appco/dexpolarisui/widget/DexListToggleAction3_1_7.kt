/*
 * Accepts a Boolean checked value, ignores it, and does nothing.
 */
package com.fendaria.appco.dexpolarisui.widget

import app.ui.MarkerAnnotation

@MarkerAnnotation
object DexListToggleAction3_1_7 : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        // no-op
    }
}
