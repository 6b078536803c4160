/*
 * Holds two composable lambdas, one calling DexSpinnerLambda1 and one calling DexSpinner.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.runtime.Composable

internal val `lambda-1`: @Composable () -> Unit = {
        DexSpinnerLambda1()
    }
internal val `lambda-2`: @Composable () -> Unit = {
        DexSpinner()
    }
