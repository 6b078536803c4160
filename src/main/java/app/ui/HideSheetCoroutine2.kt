/*
 * Suspends the caller while the given sheet state runs its hide.
 */
package app.ui

import androidx.compose.material3.SheetState

suspend fun hideSheet(sheetState: SheetState) = sheetState.hide()
