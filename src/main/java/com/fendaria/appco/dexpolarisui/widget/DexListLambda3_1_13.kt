/*
 * Holds a no-argument callback whose empty body performs no action.
 */
package com.fendaria.appco.dexpolarisui.widget

import app.ui.MarkerAnnotation

@MarkerAnnotation
object DexListLambda3_1_13 {
    val Lambda: Function0<Unit> = {
                            }
}
