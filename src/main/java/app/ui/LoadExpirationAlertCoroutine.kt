/*
 * Suspendable step that builds a LiveData holding the sensor expiration alert for the dialog's
 * view model. It always reads the stored current alert from the repository first. If
 * isAlertRequired holds for trend, it uses an alert freshly converted from trend. Otherwise it
 * parses the stored value by name through ExpirationAlert.valueOf.
 */
package app.ui

import androidx.lifecycle.MutableLiveData
import com.fendaria.coresdk.cgmkit.persistence.model.ExpirationAlert
import com.fendaria.coresdk.cgmkit.persistence.repositories.GlucoseKeyValueRepository
import com.fendaria.phoenix.ui.screens.glucose.inappalerts.InAppAlertSensorExpirationDialogViewModel
import kotlinx.coroutines.CoroutineScope

class LoadExpirationAlertCoroutine(@JvmField val model: InAppAlertSensorExpirationDialogViewModel,
    @JvmField val trend: TrendGraphBase) {
  public suspend operator fun invoke(scope: CoroutineScope): MutableLiveData<ExpirationAlert> {
    val keyValueRepository: GlucoseKeyValueRepository = model.keyValueRepository;
    val cursor: String = keyValueRepository.getCurrentExpirationAlert();
    val alert: ExpirationAlert
    if (InAppAlertServiceKt.isAlertRequired(trend)) {
      alert = model.convertToExpirationAlert(trend);
    } else {
      alert = ExpirationAlert.valueOf(cursor);
    }
    return MutableLiveData(alert);
  }
}
