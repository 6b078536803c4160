package app.ui

import androidx.compose.ui.text.AnnotatedString

/**
 * Banner content for the termination screen: the source item, its text,
 * whether it is enabled and the attached snapshot.
 */
internal data class TerminationBanner(
    val scheduleItem: ScheduleItem,
    val text: AnnotatedString,
    val enabled: Boolean,
    val snapshot: ImageSnapshot,
) : TerminationItem()
