package app.ui

import kotlinx.coroutines.CoroutineScope

// Coroutine block that stores the inverse of flag in the view model's notificationConflict.
fun toggleFlag(viewModel: PhoneConflictViewModel2, flag: Boolean): suspend CoroutineScope.() -> Unit = {
    viewModel.notificationConflict.value = !flag
}
