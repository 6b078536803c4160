/*
 * Renders MedicationDetail within the given BoxScope, passing the TextBundle straight through.
 */
package app.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

@Composable
fun BoxScopeComposable(scope: BoxScope, bundle: TextBundle) = MedicationDetailComposables.MedicationDetail(scope, bundle)
