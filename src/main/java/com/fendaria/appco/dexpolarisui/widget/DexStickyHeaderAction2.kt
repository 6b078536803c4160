/*
 * A second singleton callback like DexStickyHeaderAction1; invoking it does nothing.
 */
package com.fendaria.appco.dexpolarisui.widget

import app.ui.MarkerAnnotation

@MarkerAnnotation
object DexStickyHeaderAction2:() -> Unit{
    override fun invoke() {
        //no-op
    }
}
