/*
 * Composes the shared top app bar from a captured TopAppBarConfig.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.fendaria.appco.dexpolarisui.widget.DexTopAppBar
import com.fendaria.appco.dexpolarisui.widget.TopAppBarConfig
import kotlin.jvm.internal.Lambda

@MarkerAnnotation
class TopAppBarLambda(
    val config: TopAppBarConfig
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // When the masked flag bits equal 2 and the composer is skipping, the whole group is
        // skipped and the bar is not drawn again.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Trace events are only emitted while tracing is active, and the end call is guarded
            // in the same way so the start and end stay paired.
            if (isTraceInProgress()) {
                traceEventStart(-1276745398, changed, -1, "")
            }
            val stable = TopAppBarConfig.`$stable`
            // The flag word equals stable with bits 0x6000 set, so stable 0 gives 24576. Null and
            // empty-string values fill the remaining parameters, and 14 is passed as the defaults
            // mask.
            DexTopAppBar(config, null, null, null, "", composer, stable + 24576 - (stable and 0x6000), 14)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

}
