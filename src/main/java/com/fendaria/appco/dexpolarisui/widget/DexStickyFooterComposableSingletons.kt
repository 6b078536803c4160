/*
 * Holds composable lambdas as fields of one object, so each is built once by
 * composableLambdaInstance and every use shares that instance. The first four only call other
 * composables. lambda_6 builds a DexStickyFooter with the theme's primary background, lambda_4 as
 * the header and lambda_5 as the footer.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.utils.Paddings

internal object DexStickyFooterComposableSingletons {
    internal val lambda_1: @Composable () -> Unit =
        composableLambdaInstance(788230236, false, @Composable {
            ActionCallback()
        }) as @Composable () -> Unit

    internal val lambda_2: @Composable () -> Unit =
        composableLambdaInstance(-480439843, false, @Composable {
            ScrollContent()
        }) as @Composable () -> Unit

    internal val lambda_3: @Composable () -> Unit =
        composableLambdaInstance(-2082587450, false, @Composable {
            HeaderOne()
        }) as @Composable () -> Unit

    internal val lambda_4: @Composable () -> Unit =
        composableLambdaInstance(-1166973440, false, @Composable {
            HeaderTwo()
        }) as @Composable () -> Unit

    // Footer content: two stacked buttons, centered horizontally
    internal val lambda_5: @Composable () -> Unit =
        composableLambdaInstance(-1403591265, false, @Composable {
            // fillMaxWidth gives CenterHorizontally the full footer width to center within;
            // without it the column would only be as wide as its widest button.
            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Both click handlers are empty, so tapping either button does nothing.
                DexButton("Button One") {}
                Spacer(Modifier.height(12.dp))
                DexButton("Button Two") {}
            }
        }) as @Composable () -> Unit

    internal val lambda_6: @Composable () -> Unit =
        composableLambdaInstance(1885139158, false, @Composable {
            // A Paddings with its default arguments, built anew each time this lambda runs because
            // it is not remembered.
            val footerPadding: Paddings = Paddings()
            // Header and footer reuse the lambda_4 and lambda_5 instances from this object instead
            // of creating new lambdas.
            DexStickyFooter(
                backgroundColor = DexPolarisUITheme.colorScheme.backgroundPrimary,
                footerPadding = footerPadding,
                header = lambda_4,
                footer = lambda_5
            )
        }) as @Composable () -> Unit
}
