/*
 * Holds the arguments of one ScaffoldWithTopBar call plus its changed flags, and when invoked with
 * a composer, repeats that call with the same inputs so the scaffold can be recomposed; it serves
 * as a (Composer, Int) -> Unit function.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.updateChangedFlags
import app.ui.TopBarScaffold

/**
 * ComposableScreenLambda3.
 *
 * Restart lambda that calls ScaffoldWithTopBar again with the captured arguments.
 *
 * @param flags The changed flags of the original call.
 */
internal class ComposableScreenLambda3(
    private val onAdd: () -> Unit,
    private val onBack: () -> Unit,
    private val onEdit: (Any?) -> Unit,
    private val state: State<*>,
    private val onRetry: (Any?) -> Unit,
    private val onHelp: (Any?) -> Unit,
    private val onRefresh: () -> Unit,
    private val onItemSelected: (Any?) -> Unit,
    private val flags: Int,
): (Composer, Int) -> Unit {

    /**
     * The incoming changed value goes unused; the flags come from the captured field instead.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // The captured flags get their lowest bit set, so flags 6 becomes 7, before
        // updateChangedFlags adjusts the value passed on.
        TopBarScaffold.ScaffoldWithTopBar(
              onAdd
            , onBack
            , onEdit
            , state
            , onRetry
            , onHelp
            , onRefresh
            , onItemSelected
            , composer
            , updateChangedFlags(flags or 1))
    }
}
