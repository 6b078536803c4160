/*
 * Renders the activation-code screen for a fragment as a composable lambda. It collects the view
 * model's code state with lifecycle awareness and keeps six focus requesters and a boolean flag
 * across recompositions. Three launched effects are keyed on the state's key and pages, and
 * SheetScreen receives the current state value, the requesters, the flag and handler objects built
 * from the fragment.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.onboarding.activationcode.BtoOnboardingActivationCodeFragment

class ActivationCodeScreen(val fragment: BtoOnboardingActivationCodeFragment) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        val codeState = fragment.viewModel.codeState.collectAsStateWithLifecycle()
        // Remembered so the same six requesters persist across recompositions; the list is shared
        // by two effects, the action handler and SheetScreen.
        val viewRefs = remember {
            val customList: MutableList<FocusRequester> = ArrayList<FocusRequester>(6)
            for (n in 0 until 6) {
                customList.add(FocusRequester())
            }
            customList
        }
        val state = remember { mutableStateOf(false) }
        val _focusManager = LocalFocusManager.current
        val _keyboard = LocalSoftwareKeyboardController.current
        // Restarts only when the state's key changes; the effect object itself is not a key.
        LaunchedEffect(codeState.value.key, FocusOnIndexEffect(codeState, viewRefs))
        // Keyed on pages and the keyboard controller, so a new controller also restarts it.
        LaunchedEffect(codeState.value.pages, _keyboard, ClearFocusEffect(viewRefs, _focusManager, _keyboard, codeState))
        // Keyed on pages only; the job object is remembered per codeState holder, so it is rebuilt
        // only when that holder changes.
        LaunchedEffect(codeState.value.pages, remember(codeState) { NotesEmptyCheckJob(state, codeState) })
        SheetScreen(codeState.value, viewRefs, state, ActivationCodeActionHandler(viewRefs, fragment), ActivationCodeSubmitAction(fragment), BtoActivationCodeBackAction(fragment), ActivationCodeResetAction(fragment), CancelSetupAction2(fragment), ActivationCodeErrorReset(fragment), ActivationCodeCancelAction2(fragment), ResetErrorStateLambda(fragment), CancelSetupAction4(fragment), ActivationCodeCancelAction(fragment))
    }
}
