/*
 * Keeps one composable lambda that only renders DexCheckmarkRadioButtonInRowExample, passing no
 * arguments.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.runtime.Composable

internal object `ComposableSingletons$DexRadioButtonsComposableKt` {
    internal val lambda_1: @Composable () -> Unit = { DexCheckmarkRadioButtonInRowExample() }
}
