/*
 * Composable entry point whose body is empty, so calling it emits no UI.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.runtime.Composable

internal object DexListComposableLambda8 {
    @Composable
    operator fun invoke() {
    }
}
