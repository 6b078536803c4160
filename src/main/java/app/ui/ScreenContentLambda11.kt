@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function2

class ScreenContentLambda11(private val config: ConfigRecord, private val onDone: () -> Unit, private val changedFlags: Int) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Restarts the screen on recomposition with the low changed bit forced on
        SleepDetailScreen(config, onDone, composer, updateChangedFlags(changedFlags or 1))
    }
}
