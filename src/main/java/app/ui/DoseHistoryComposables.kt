/*
 * Singleton composable lambda that draws SensorRePairScreen with no-op callbacks, or skips when
 * Compose reports nothing changed.
 */
package app.ui

import androidx.compose.runtime.Composer
import kotlin.Unit
import kotlin.jvm.functions.Function2

// 可组合单例：参数未变化且可跳过时跳过，否则绘制 SensorRePairScreen
object DoseHistoryComposables : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if (changed and 0xb != 2 || !composer.skipping) {
            // The null and two empty lambdas mean actions on this screen do nothing.
            SensorRePairScreen(null, {}, {}, composer, 432, 1)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
