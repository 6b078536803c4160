package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberUpdatedState

/** Screen content with a default state and no-op callbacks. */
val ScreenContentLambda48: @Composable () -> Unit = {
    ArrayAllocator.Screen(
            rememberUpdatedState(StatusPillState()),
            {},
            {},
            {},
            {},
            {},
            {}
    )
}
