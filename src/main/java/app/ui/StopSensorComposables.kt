package app.ui

import androidx.compose.runtime.Composable

/** Holds a composable content lambda as a singleton. */
object StopSensorComposables {
    val composableContent: @Composable () -> Unit = EventsContentLambda
}
