/*
 * Callable with no arguments whose invoke body does nothing at all.
 */
package com.fendaria.appco.dexpolarisui.widget

import app.ui.MarkerAnnotation

@MarkerAnnotation
object DexListEmptyAction3_1_18 : () -> Unit {
    override fun invoke() {
        // no-op
    }
}
