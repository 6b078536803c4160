/*
 * Stores the view model's unsupported-language check in its language flag.
 */
package app.ui

class LanguageCheckCoroutine(
    private val viewModel: PhoneConflictViewModel
) {
    suspend fun run() {
        viewModel._languageUnsupported.value = viewModel.isCurrentLanguageUnsupported()
    }
}
