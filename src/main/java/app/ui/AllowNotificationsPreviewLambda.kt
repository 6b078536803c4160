/*
 * Preview entry point that renders MedicationDetailComposables.Content with new ValueProvider2,
 * ThunkFunction2 and ResultMapper instances, unless Compose allows the group to be skipped.
 */
package app.ui

import androidx.compose.runtime.Composer

internal object AllowNotificationsPreviewLambda : ( Composer, Int) -> Unit {
        override fun invoke(p1: Composer, p2: Int) {
                if (p2 and 11 == 2 && p1.skipping) {
                    p1.skipToGroupEnd()
                } else {
                                MedicationDetailComposables.Content(ValueProvider2(), ThunkFunction2(), ResultMapper(), p1, 438)
                }
            }
}
