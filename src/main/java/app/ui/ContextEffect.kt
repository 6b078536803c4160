/*
 * Clears the photo file cache, passing the context and the state's value read through
 * MathUtils.readState.
 */
package app.ui

import android.content.Context
import androidx.compose.runtime.State

class ContextEffect(
    val context: Context,
    val state: State<MedicationDoseState?>
) {
    suspend fun invoke() {
        PhotoFileHelper.clearCache(context, MathUtils.readState(state).value)
    }
}
