/*
 * Gives coroutines a suspend entry point that calls the view model's getLegalAgreementStrings.
 */
package app.ui

import com.fendaria.appco.dexlegalagreements.viewmodel.LegalAgreementViewModel

class LegalStringsLoader(private val model: LegalAgreementViewModel) {
    suspend fun loadStrings() {
        // 触发 ViewModel 加载协议文本
        model.getLegalAgreementStrings()
    }
}
