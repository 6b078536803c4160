/*
 * A composable with an empty body, so calling it adds no UI.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.runtime.Composable

import app.ui.MarkerAnnotation

@MarkerAnnotation
object DexListLambda2 {
    @Composable
    fun Lambda()
    {
    }
}
