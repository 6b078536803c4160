/*
 * Holds two composable lambda instances, created when the object is first accessed, that wrap
 * AlertSoundSettingsContent and IconRowContent2.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

@Suppress("UNCHECKED_CAST")
object ComposableLambdaCache2 {
    var firstLambda: Function2<Composer, Int, Unit> =
        composableLambdaInstance(910010354, false, AlertSoundSettingsContent) as Function2<Composer, Int, Unit>
    var secondLambda: Function2<Composer, Int, Unit> =
        composableLambdaInstance(1231302796, false, IconRowContent2) as Function2<Composer, Int, Unit>
}
