/*
 * Suspend action that acknowledges the current message, logs the continue press, then posts
 * acknowledged as true.
 */
package app.ui

import com.fendaria.dexcomone.ui.acm.AcmViewModel

public class AcknowledgeAcmCoroutine : suspend () -> Unit {
  private val model: AcmViewModel

  public constructor(model: AcmViewModel) {
    this.model = model
  }

  override suspend fun invoke() {
    // Throws if uuid is null, so no log or post happens.
    model.acmRepo.acknowledgeMessage(model.acmResult.uuid!!)
    model.bulkDataLogger.buttonPress(ScreenName.AppCompat, ButtonAction.ContinueToApp)
    model._acknowledged.postValue(true)
  }
}
