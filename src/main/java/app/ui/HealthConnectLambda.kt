/*
 * Packs one call to healthConnectContent into a two-argument function object taking a Composer and
 * an Int, so the content can be invoked again with a fresh Composer. Every argument except the
 * Composer is captured once at construction and passed on the same way on each invocation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.fendaria.appco.dexeventsui.utils.HealthConnectionStringCollection
import com.fendaria.appco.dexeventsui.utils.healthconnect.HealthConnectConfig
import kotlin.jvm.internal.Lambda

class HealthConnectLambda(
    @JvmField val modifier: Modifier,
    @JvmField val collection: HealthConnectionStringCollection,
    @JvmField val filterState: FilterState,
    @JvmField val config: HealthConnectConfig,
    @JvmField val onAction: () -> Unit,
    @JvmField val changed: Int,
    @JvmField val defaults: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        // Before forwarding, the captured changed value gets its lowest bit set with or 1 and then
        // goes through updateChangedFlags; defaults is passed through untouched as the defaults
        // mask.
        healthConnectContent(
            modifier = modifier,
            connectionStrings = collection,
            filterState = filterState,
            config = config,
            onSkipTutorial = onAction,
            composer = composer,
            changed = updateChangedFlags(changed or 1),
            defaultsMask = defaults
        )
    }
}
