/*
 * Holds the arguments of one BulkDataScreens.AnimatedScreen call and, when invoked with a
 * Composer, calls AnimatedScreen again with exactly those arguments.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

class ComposableContentLambda3(
    private val screenState: ScreenState?,
    private val onMarker: (OnboardingMarker?) -> Unit, 
    private val onText: (String?) -> Unit, val flag: Boolean,
    private val modifier: Modifier,
    private val changed: Int, private val defaults: Int, ) : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, changedFlags: Int) {
        BulkDataScreens.AnimatedScreen(
            screenState, 
            onMarker, 
            onText, 
            flag, 
            modifier, 
            composer!!, 
            updateChangedFlags(changed or 1),
            defaults
        )
    }
}
