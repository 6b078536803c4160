/*
 * Reads current values out of Compose state holders, unwrapping a Dp to its raw Float, and defines
 * two integer dp constants.
 */
package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Dp

fun readDpState(state: MutableState<Dp>): Float = state.value.value

fun readButtonState(state: androidx.compose.runtime.State<ClinicMenuItem?>): ClinicMenuItem? = state.value

fun readBooleanState(state: androidx.compose.runtime.State<Boolean>): Boolean = state.value

const val PADDING_DP: Int = 8

const val HEIGHT_DP: Int = 300
