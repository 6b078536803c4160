/*
 * Declares a composable taking a text state, completion callback, selection index and insulin
 * type; its body emits nothing.
 */
package app.ui

import androidx.compose.runtime.Composable
import com.fendaria.appco.dextherapeutics.dexbasal.models.BtoInsulinType

@Composable
fun InsulinTypeComposable(state: BtoEventsTextState,
                          onDone: () -> Unit,
                          selection: Int,
                          insulinType: BtoInsulinType
)

{
}
