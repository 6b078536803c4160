/*
 * Suspend action that turns the model's web URL key into a URL with locale and version parameters,
 * then publishes it through the model.
 */
package app.ui

import androidx.lifecycle.MutableLiveData
import com.fendaria.phoenix.ui.screens.settings.phonesettings.G7WebUrlViewModel
import kotlinx.coroutines.CoroutineScope

internal class LoadWebUrlAction(private val model: G7WebUrlViewModel) : suspend (CoroutineScope) -> Unit {
  /**
   * Action for loading the URL
   */
  public override suspend fun invoke(scope: CoroutineScope) {
    val newWebUrlKey = model.appEnvironmentConfig.getUrlWithLocaleAndVersionParameters(model.webUrlKey)
    // An empty result keeps the current value and sends no change notification.
    if (newWebUrlKey.length > 0) {
      (model._webUrlKey as MutableLiveData<String>).postValue(newWebUrlKey)
      model.notifyChange()
    }
  }

}
