/*
 * ViewModel base class that creates its own locator scope when it is constructed and closes that
 * scope when the ViewModel is cleared.
 */
package app.ui

import androidx.lifecycle.ViewModel

public abstract class KoinViewModel : ViewModel(), DelayArgsContract {
  public override val scope: ServiceLocator = TypographyComposables.createLocator(this, this)

  public override val koin: KoinContainer
    get() = SensorServiceFactory.getSensorService(this)

  public override fun onCleared() {
    super.onCleared()
    this.scope.close()
  }
}
