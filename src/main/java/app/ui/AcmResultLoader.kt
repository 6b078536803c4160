/*
 * Loads an ACM result from the model's repository and applies a chain of model updates, chosen by
 * whether the result is enabled and carries validity.
 */
package app.ui

import com.fendaria.appco.dexmessagingui.acm.viewmodel.ACMViewModel

class AcmResultLoader(model: ACMViewModel, messages: PenStateMessages) {
    private val model: ACMViewModel = model
    private val messages: PenStateMessages = messages

    suspend operator fun invoke() {
        // This update runs before loading, so it still applies when the method returns early for a
        // missing repository or result.
        model.update(ACMStateReducer(model))
        val repo: ACMRepo? = model.acmRepo
        if (repo == null) return
        val result = repo.load()
        if (result == null) return
        model.acmResult = result
        if (model.acmResult.enabled) {
            model.update(AcmStateMapper(model))
        } else {
            // When the result is disabled, AcmStateUpdater3 runs after either branch.
            val validity: ACMResult.Validity? = model.acmResult.validity
            if (validity != null) {
                model.update(AcmStateUpdater(model, messages, validity))
            } else {
                model.update(StateCopyLambda(model))
            }
            model.update(AcmStateUpdater3(model))
        }
    }
}
