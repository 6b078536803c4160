package app.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.fendaria.dexcomone.IAppEnvironmentConfig
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import kotlinx.coroutines.launch

abstract class WebUrlViewModel(
  private val webUrlKey: String,
  logger: IBulkDataLogger,
  private val appEnvironmentConfig: IAppEnvironmentConfig
) : ObservableBulkDataLogger(logger) {

  private val webUrlKeyMutable = MutableLiveData<String>()
  val getWebUrl: LiveData<String>
    get() = webUrlKeyMutable

  init {
    viewModelScope.launch { RefreshWebUrlAction(this@WebUrlViewModel).run() }
  }
}
