/*
 * Holds a Boolean callback that ignores its argument and does nothing.
 */
package com.fendaria.appco.dexpolarisui.widget

import app.ui.MarkerAnnotation

@MarkerAnnotation
object DexListLambda3_1_11 {
    val Lambda: (Boolean) -> Unit = {}
}
