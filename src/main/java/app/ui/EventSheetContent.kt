/*
 * Renders EventCardScreen for one event, wrapping the Job-returning click handler so its Job is
 * dropped, and formatting durationSeconds through DurationTextLambda.
 */
package app.ui

import androidx.compose.runtime.Composable
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent
import kotlinx.coroutines.Job

@Composable
fun EventSheetContent(
    stable: ConnectionStrings,
    event: DisplayableEvent,
    onClick: () -> Job,
    durationSeconds: Long
) = EventCardScreen(
    stable = stable,
    event = event,
    onClick = { onClick() },
    durationFormatter = DurationTextLambda(durationSeconds, stable)
)
