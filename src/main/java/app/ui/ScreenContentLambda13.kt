package app.ui

import androidx.compose.runtime.Composable

@Composable
fun ScreenContentLambda13(
    getValue: (LocatorSource) -> ServiceLocator,
    content: @Composable (ServiceLocator) -> Unit,
) {
    // The locator is built from a value obtained within the current composition.
    scopedContent(getValue(rememberLocatorSource()), content)
}
