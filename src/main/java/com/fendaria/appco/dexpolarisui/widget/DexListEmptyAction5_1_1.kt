/*
 * A no-argument callable object; calling it has no effect.
 */
package com.fendaria.appco.dexpolarisui.widget

import app.ui.MarkerAnnotation

@MarkerAnnotation
object DexListEmptyAction5_1_1 : () -> Unit {
    override fun invoke() {
        // no-op
    }
}
