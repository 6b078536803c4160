/*
 * A singleton function object; invoking it returns Unit without effect.
 */
package com.fendaria.appco.dexpolarisui.widget

import app.ui.MarkerAnnotation

@MarkerAnnotation
object DexListEmptyAction3_1_9 : () -> Unit {
    override fun invoke() {
        // no-op
    }
}
