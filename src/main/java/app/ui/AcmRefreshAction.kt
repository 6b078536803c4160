/*
 * Submits the model's ACM result uuid when a repository is set, then always passes an
 * AcmStateCopyLambda to the model's update.
 */
package app.ui

import com.fendaria.appco.dexmessagingui.acm.viewmodel.ACMViewModel

class AcmRefreshAction(
    private val model: ACMViewModel
) {
    suspend fun refresh() {
        val acmRepoService = model.acmRepo
        if (acmRepoService != null) {
            val acmResult = model.acmResult
            val uuid = acmResult.uuid
            acmRepoService.submitResult(uuid)
        }
        model.update(AcmStateCopyLambda(model))
    }
}
