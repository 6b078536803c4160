/*
 * Holds five composable lambdas, built when the object initializes, that wrap singleton bodies for
 * onboarding, slider panel, scaffold and target range content.
 */
package app.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object InsulinPenComposables {
    @JvmField
    var onBoardingContent: Function2<Composer, Int, Unit> =
        composableLambdaInstance(2045027338, false, IconComposableLambda.instance) as Function2<Composer, Int, Unit>
    @JvmField
    var slidersPanelContent: Function3<PaddingValues, Composer, Int, Unit> =
        composableLambdaInstance(354694115, false, SlidersPanelContentLambda.instance) as Function3<PaddingValues, Composer, Int, Unit>
    @JvmField
    var scaffoldContentLambda2: Function2<Composer, Int, Unit> =
        composableLambdaInstance(2093570516, false, ScaffoldContentLambda.instance) as Function2<Composer, Int, Unit>
    /**
     * The Function3 lambdas take the scaffold's PaddingValues first, then the Composer and the Int
     * change flags.
     */
    @JvmField
    var targetRangeContent4: Function3<PaddingValues, Composer, Int, Unit> =
        composableLambdaInstance(1298201576, false, TargetRangeContentLambda.instance) as Function3<PaddingValues, Composer, Int, Unit>
    @JvmField
    var scaffoldContent2: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-1257889319, false, ScaffoldSectionLambda.instance) as Function2<Composer, Int, Unit>
}
