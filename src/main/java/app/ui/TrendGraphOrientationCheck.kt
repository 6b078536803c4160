/*
 * Runs once as a coroutine body for the landscape trend graph fragment. It asks the fragment's
 * view model whether the tooltip was acknowledged, and if it was not and the screen is not in
 * portrait, it navigates to the landscape tooltip. create makes a new instance for the same
 * fragment, and invoke builds one and runs invokeSuspend at once.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.ui

import com.fendaria.dexcomone.ui.screens.glucose.trendgraph.TrendGraphLandScapeFragment
import com.fendaria.phoenix.ui.screens.glucose.trendgraph.TrendGraphComposeViewModel
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import android.content.res.Configuration
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking

class TrendGraphOrientationCheck(
    val landscapeTrendGraphFragment: TrendGraphLandScapeFragment,
    completion: Continuation<*>?
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    /**
     * Coroutine state that invokeSuspend checks; nothing shown here changes it from 0.
     */
    var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return TrendGraphOrientationCheck(landscapeTrendGraphFragment, completion)
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any {
        return (create(p1, p2) as TrendGraphOrientationCheck).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(value: Result<Any?>): Any {
        // This lambda never suspends, so only the initial state is valid.
        if (label != 0) {
            throw IllegalStateException("")
        }
        val trendGraphComposeViewModel: TrendGraphComposeViewModel =
            landscapeTrendGraphFragment.trendGraphComposeViewModel
        // runBlocking holds the current thread until the suspending query returns, so the flag is
        // known before the navigation decision.
        val isTooltipAcknowledged = runBlocking { trendGraphComposeViewModel.isTooltipAcknowledged() }

        // Navigation needs both conditions: an acknowledged tooltip or a portrait orientation
        // skips it. Any orientation other than portrait, including an undefined one, counts as
        // landscape here.
        if (!isTooltipAcknowledged && !isPortrait()) {
            landscapeTrendGraphFragment.navigateTo(ResourceProvider.actionFromTrendGraphLandscapeFragmentToLandscapeTooltip)
        }
        return Unit
    }

    private fun isPortrait(): Boolean {
        return landscapeTrendGraphFragment.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
    }
}
