/*
 * Base view model that exposes a web URL as LiveData backed by webUrlKeyMutable, and launches a
 * RefreshWebUrlAction in viewModelScope when constructed.
 */
package app.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.fendaria.dexcomone.IAppEnvironmentConfig
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import kotlinx.coroutines.launch

abstract class WebUrlViewModel(
  val webUrlKey: String,
  logger: IBulkDataLogger,
  val appEnvironmentConfig: IAppEnvironmentConfig
) : ObservableBulkDataLogger(logger) {

  val webUrlKeyMutable = MutableLiveData<String>()
  /**
   * Returns the same MutableLiveData typed as LiveData, so observers cannot set values through it.
   */
  val getWebUrl: LiveData<String>
    get() = webUrlKeyMutable

  init {
    viewModelScope.launch { RefreshWebUrlAction(this@WebUrlViewModel).run() }
  }
}
