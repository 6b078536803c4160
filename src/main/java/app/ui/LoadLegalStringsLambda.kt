/*
 * Suspending action that fetches the legal agreement strings from the checker and posts them to
 * the view model's live data.
 */
package app.ui

import com.fendaria.phoenix.ui.legal.LegalUpdateDialogViewModel

internal class LoadLegalStringsLambda(
  private val model: LegalUpdateDialogViewModel,
) {
  public suspend operator fun invoke() {
    val liveData = model._legalStrings
    val legalAgreementsStrings = model.updatedLegalAgreementsChecker.getLegalAgreementsStrings()
    // postValue can be called off the main thread.
    liveData.postValue(legalAgreementsStrings)
  }
}
