/*
 * Keeps ten composable lambdas as fields of one object, so each is created once when the object is
 * first used and every read returns that same instance. Each lambda only forwards to one
 * DexBottomSheetsLambda function.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/**
 * Holds the composable lambda singletons of the bottom sheet composables.
 */
internal object ComposableSingletonsDexBottomSheetsComposable {
    internal val lambda_1: @Composable () -> Unit =
        @Composable {
            DexBottomSheetsLambda1()
        }

    /**
     * The field and target numbers differ: lambda_2 through lambda_9 each call the function
     * numbered one higher, and lambda_10 calls DexBottomSheetsLambda2.
     */
    internal val lambda_2: @Composable () -> Unit =
        @Composable {
            DexBottomSheetsLambda3()
        }

    /**
     * As a RowScope extension it needs a RowScope receiver, such as a Row's content block;
     * lambda_6 and lambda_7 have the same type.
     */
    internal val lambda_3: @Composable RowScope.() -> Unit =
        @Composable {
            DexBottomSheetsLambda4()
        }

    internal val lambda_4: @Composable () -> Unit =
        @Composable {
            DexBottomSheetsLambda5()
        }

    internal val lambda_5: @Composable () -> Unit =
        @Composable {
            DexBottomSheetsLambda6()
        }

    internal val lambda_6: @Composable RowScope.() -> Unit =
        @Composable {
            DexBottomSheetsLambda7()
        }

    internal val lambda_7: @Composable RowScope.() -> Unit =
        @Composable {
            DexBottomSheetsLambda8()
        }

    internal val lambda_8: @Composable () -> Unit =
        @Composable {
            DexBottomSheetsLambda9()
        }

    internal val lambda_9: @Composable () -> Unit =
        @Composable {
            DexBottomSheetsLambda10()
        }

    internal val lambda_10: @Composable () -> Unit =
        @Composable {
            DexBottomSheetsLambda2()
        }
}
