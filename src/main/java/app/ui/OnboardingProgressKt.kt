/*
 * Composable helper that gets the OnboardingProgressViewModel from Koin, scoped to the current
 * context's ViewModelStore, so composables in one activity share one instance instead of getting
 * one per navigation destination.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModelStoreOwner

import com.fendaria.phoenix.ui.screens.onboarding.express.shared.OnboardingProgressViewModel

import org.koin.androidx.compose.koinViewModel

@Composable
fun rememberOnboardingProgressViewModel(): OnboardingProgressViewModel {
    val context = LocalContext.current
    // Unchecked cast: if the current context is not a ViewModelStoreOwner, this throws
    // ClassCastException.
    val activity = context as ViewModelStoreOwner
    return koinViewModel<OnboardingProgressViewModel>(viewModelStoreOwner = activity)
}
