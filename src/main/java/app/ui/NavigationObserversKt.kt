package app.ui

import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavDirections

/*
 * The forms in which screens hand NavigationViewModel their navigation handler besides its member
 * observeNavigation(lifecycleOwner, navId, direction, args): a handler of the whole navigation argument
 * (`navigator = ...`), directions and whole-argument handlers (`onNavigate = ..., onNavigateUp = ...`), or the view
 * model passed first with a destination-id handler.
 */

fun NavigationViewModel.observeNavigation(lifecycleOwner: LifecycleOwner, navigator: (PhoneConflictArgs) -> Unit) =
    observeNavigation(lifecycleOwner, args = navigator)

fun NavigationViewModel.observeNavigation(
    lifecycleOwner: LifecycleOwner,
    onNavigate: (NavDirections) -> Unit,
    onNavigateUp: (PhoneConflictArgs) -> Unit,
) = observeNavigation(lifecycleOwner, direction = onNavigate, args = onNavigateUp)

@JvmName("observeNavigationOf")
fun observeNavigation(viewModel: NavigationViewModel, lifecycleOwner: LifecycleOwner, navId: (Int) -> Unit) =
    viewModel.observeNavigation(lifecycleOwner, navId)
