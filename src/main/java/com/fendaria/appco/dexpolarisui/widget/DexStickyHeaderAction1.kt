/*
 * Singleton callback with no parameters; invoking it does nothing.
 */
package com.fendaria.appco.dexpolarisui.widget

import app.ui.MarkerAnnotation

@MarkerAnnotation
object DexStickyHeaderAction1:() -> Unit{
    override fun invoke() {
        //no-op
    }
}
