/*
 * A data object singleton variant of AlertNotificationState with no fields.
 */
package app.ui

import androidx.compose.runtime.internal.StabilityInferred

@AlertNotificationMarker
@StabilityInferred(parameters = 1)
data object AlertNotificationSingletons : AlertNotificationState()
