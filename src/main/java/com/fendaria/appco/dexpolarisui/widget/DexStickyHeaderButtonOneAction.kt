/*
 * A singleton no-argument callback whose invocation performs no action.
 */
package com.fendaria.appco.dexpolarisui.widget

import app.ui.MarkerAnnotation

@MarkerAnnotation
object DexStickyHeaderButtonOneAction : Function0<Unit> {

    override fun invoke() {
    }

}
