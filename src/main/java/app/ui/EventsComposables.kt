/*
 * Holds composable lambdas that are created once, so each getter returns the same instance on
 * every call.
 */
package app.ui

import androidx.compose.runtime.Composable

/**
 * Shared composable lambda instances.
 */
object EventsComposables {

    fun getTrendPreview(): @Composable () -> Unit = trendPreviewLambda

    fun getTrendScreen(): @Composable () -> Unit = trendScreenLambda

    /**
     * Passes BooleanStateFactory, whose every invocation creates a new state starting as false.
     */
    private val cardLambda: @Composable () -> Unit = { EventComposable2(resetQaFlagLauncher = BooleanStateFactory) }
    private val trendPreviewLambda: @Composable () -> Unit = { TrendGraphPreview4() }
    private val trendScreenLambda: @Composable () -> Unit = { TrendGraphScreenLambda() }
}
