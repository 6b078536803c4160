/*
 * Holds every argument of one createController call so Compose can replay that call as a restart
 * lambda. Each invoke forwards the captured values, plus the composer it receives, to
 * createController. The incoming changed argument is ignored in favour of the two captured masks.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

/**
 * The fields are set once at construction and read unchanged on each invoke, so repeated
 * recompositions pass identical arguments.
 */
class TopAppBarContent29(
    private val args: PageListArgs,
    private val list: List<*>,
    private val state: MutableState<*>,
    private val function: Function1<*, *>,
    private val behavior: TopAppBarScrollBehavior,
    private val function1: Function0<*>,
    private val function2: Function0<*>,
    private val function3: Function0<*>,
    private val function4: Function0<*>,
    private val function5: Function0<*>,
    private val function6: Function0<*>,
    private val function7: Function0<*>,
    private val function8: Function0<*>,
    private val function9: Function0<*>,
    private val changedFlags: Int,
    private val changedFlags2: Int,
) : Function2<Composer?, Int, Unit> {

    // Recomposes the content with the captured arguments.
    override fun invoke(composer: Composer?, changed: Int) {
        // Only the first mask gets its lowest bit set, which Compose treats as forcing the call to
        // run instead of skipping. Both masks then pass through updateChangedFlags before reuse.
        createController(
            args,
            list,
            state,
            function,
            behavior,
            function1,
            function2,
            function3,
            function4,
            function5,
            function6,
            function7,
            function8,
            function9,
            composer,
            updateChangedFlags(changedFlags or 0x01),
            updateChangedFlags(changedFlags2)
        )
    }
}
