/*
 * Builds a Compose UI of three stacked cards from one Stroke2 snapshot, each drawn through
 * EventCardRenderer with an empty label. The first card shows progress and a type-dependent
 * primary value and is the only one wired to onClick. The second and third cards are gated on
 * stroke.flags being positive, falling back to empty-state strings otherwise.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** Column of three summary cards built from [stroke]. */
class ColumnContentLambda3(
    private val stroke: Stroke2,
    private val onClick: () -> Unit
) {
    @Composable
    operator fun invoke() {
        // Reading primary, secondary and progress into locals lets the smart casts and null checks
        // below apply to them.
        val primary = stroke.primary
        val secondary = stroke.secondary
        val progress = stroke.progress

        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Both primary and progress must be non-null to format progress; for example, a
            // non-null primary with a null progress still shows the unknown placeholder.
            val primaryValue =
                if (primary == null || progress == null) {
                    stringResId(R.string.app_bar_strokes_unknown_emoji)
                } else {
                    formatString(
                        progress,
                        R.string.app_bar_strokes_primary_value_format
                    )
                }

            // The format string is chosen by primary's runtime type, and a null primary or any
            // other type yields a null valueStyle.
            val secondaryValue =
                when (primary) {
                    is IntHolder2 ->
                        formatString(
                            primary.value,
                            R.string.app_bar_strokes_secondary_format
                        )
                    is Measurement ->
                        formatString(
                            primary.value,
                            R.string.app_bar_strokes_secondary_value_format
                        )
                    else -> null
                }

            // Remarks appear only when primary is missing.
            val remarks =
                if (primary == null) {
                    stringResId(R.string.stroke_remarks_empty)
                } else {
                    null
                }
            EventCardRenderer.render(
                value = primaryValue,
                label = "",
                valueStyle = secondaryValue,
                remarks = remarks,
                onEventClick = onClick
            )
            // A flags value of zero or below shows the empty placeholder instead of secondary.
            val secondaryText =
                if (stroke.flags > 0) {
                    formatValueString(secondary, R.string.stroke_secondary_value_format)
                } else {
                    stringResId(R.string.stroke_secondary_value_empty)
                }
            // This when has no else branch, so it compiles only while IntHolder2 and Measurement
            // cover secondary's declared type.
            val secondaryCaption =
                when (secondary) {
                    is IntHolder2 -> stringResId(R.string.stroke_secondary_int_caption)
                    is Measurement -> stringResId(R.string.stroke_secondary_measurement_caption)
                }
            EventCardRenderer.render(
                value = secondaryText,
                label = "",
                valueStyle = secondaryCaption
            )
            // With flags of 3, this shows nth_stroke_value formatted with 3.
            val yardage =
                if (stroke.flags > 0) {
                    formatString(stroke.flags, R.string.nth_stroke_value)
                } else {
                    stringResId(R.string.nth_stroke_empty)
                }
            val yardageCaption = stringResId(R.string.nth_stroke_caption)
            EventCardRenderer.render(
                value = yardage,
                label = "",
                valueStyle = yardageCaption
            )
        }
    }
}
