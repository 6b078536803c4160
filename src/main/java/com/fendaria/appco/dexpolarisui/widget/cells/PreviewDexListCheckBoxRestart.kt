/*
 * Composable function object that, when invoked, renders PreviewDexListCheckBox with no arguments.
 */
package com.fendaria.appco.dexpolarisui.widget.cells

import androidx.compose.runtime.Composable

class PreviewDexListCheckBoxRestart(
    private val changed: Int
): @Composable () -> Unit {

    @Composable
    override fun invoke() {
        com.fendaria.appco.dexpolarisui.widget.cells.PreviewDexListCheckBox()
    }
}
