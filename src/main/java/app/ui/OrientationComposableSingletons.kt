/*
 * Holds three composable lambdas as shared singletons, each wrapped once through
 * composableLambdaInstance with tracking disabled. Composition reuses these same instances instead
 * of creating new lambdas.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object OrientationComposableSingletons {
    /**
     * The first argument is the group key Compose uses to identify this lambda instance.
     */
    var orientationPreview: Function2<Composer, Int, Unit> = composableLambdaInstance(
        1286090804,
        false,
        TreatmentDecisionsScreen,
    ) as Function2<Composer, Int, Unit>

    var alertsScreenContent: Function2<Composer, Int, Unit> = composableLambdaInstance(
        1292670329,
        false,
        AlertsScreenContent,
    ) as Function2<Composer, Int, Unit>
    var glucoseTrendGraphContent: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -1419473171,
        false,
        GlucoseTrendGraphContent.INSTANCE,
    ) as Function2<Composer, Int, Unit>
}
