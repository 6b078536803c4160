/*
 * Fills a lazy list with three items in a fixed order. The first renders the reports state. The
 * second renders actions and gets the state, the action callback and the expanded and loading
 * flags. The third is a shared body lambda from ComposeLambdas4.
 */
package app.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

class LazyListContentBuilder(
    private val state: ReportsState,
    val onAction: (ScreenContract) -> Unit,
    private val isExpanded: Boolean,
    private val isLoading: Boolean
) : (LazyListScope) -> Unit {

    override fun invoke(params: LazyListScope) {
        // The state item is added first, so it sits at the top of the list.
        params.item(
            key = "",
            content = composableLambdaInstance(-301013192, true, ReportsStateItem(state)) as (@Composable LazyItemScope.() -> Unit)
        )
        params.item(
            key = "",
            content = composableLambdaInstance(1808511585, true, ReportsActionItem(state, onAction, isExpanded, isLoading)) as (@Composable LazyItemScope.() -> Unit)
        )
        // This item is not built from this builder's fields, so the state and flags do not affect
        // it.
        params.item(
            key = "",
            content = ComposeLambdas4.BodyLambda
        )
    }
}
