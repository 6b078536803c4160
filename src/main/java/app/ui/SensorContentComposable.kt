/*
 * Restart lambda that runs DailyReportsLayout again with the arguments captured from the earlier
 * composition, using the composer supplied by the caller.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

public class SensorContentComposable(
    public val `$reportDateSelection`: ReportDateSelection,
    public val `$hasMealMarker`: Boolean,
    public val `$hasActivityMarker`: Boolean,
    public val `$onMarkerClick`: Function1<MarkerType, Unit>,
    public val `$glucoseThresholds`: GlucoseThresholds,
    public val `$hasNotes`: Boolean,
    public val `$$changed`: Int,
) : Function2<Composer, Int, Unit> {
    public override fun invoke(composer: Composer, changed: Int) {
        DailyReportsLayout(
            reportDateSelection = `$reportDateSelection`,
            hasMealMarker = `$hasMealMarker`,
            hasActivityMarker = `$hasActivityMarker`,
            onMarkerClick = `$onMarkerClick`,
            glucoseThresholds = `$glucoseThresholds`,
            hasNotes = `$hasNotes`,
            `$composer` = composer,
            `$changed` = updateChangedFlags(`$$changed` or 1),
        )
    }
}
