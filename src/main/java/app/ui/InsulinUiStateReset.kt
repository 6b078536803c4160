/*
 * Wraps an AddEditInsulinViewModel as a zero-argument callable that sets isProcessingStatus to
 * false in its UI state.
 */
package app.ui

import com.fendaria.appco.dexeventsui.events.addEditEvent.insulin.presentation.AddEditInsulinViewModel
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.flow.update

/**
 * Invoking throws ClassCastException if receiver is not an AddEditInsulinViewModel.
 */
class InsulinUiStateReset(receiver: Any?) :
  FunctionReferenceImpl(0, receiver, AddEditInsulinViewModel::class.java, "", "", 0),
  () -> Any? { override fun invoke() = (receiver as AddEditInsulinViewModel)._uiState.update { it.copy(isProcessingStatus = false) } }
