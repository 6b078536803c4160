package app.ui

import com.fendaria.phoenix.ui.screens.settings.SettingsScreenViewModel

/**
 * Suspending task that reads the quick-glance setting from the view model's repository and posts
 * the result to its _isQuickGlanceEnabled holder.
 */
internal class QuickGlanceLoader(
    private val model: SettingsScreenViewModel,
) : suspend () -> Unit {

    override suspend fun invoke() {
        model._isQuickGlanceEnabled.postValue(model.userKeyValueRepository.isQuickGlanceEnabled())
    }
}
