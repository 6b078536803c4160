/*
 * Supplies a ViewModelProvider factory that builds a LegalAgreementViewModel around a StateHolder8
 * wrapping the given SettingsRecord2; requests for any other class fail with
 * IllegalArgumentException.
 */
package app.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.fendaria.appco.dexlegalagreements.viewmodel.LegalAgreementViewModel

/**
 * LegalAgreementViewModelFactory is responsible for creating instances of LegalAgreementViewModel,
 * injecting the given settings record.
 */
@MarkerAnnotation
class LegalAgreementViewModelFactory(
    val repository: SettingsRecord2
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Passes when modelClass is LegalAgreementViewModel or one of its supertypes, so the cast
        // below holds.
        if (modelClass.isAssignableFrom(LegalAgreementViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return LegalAgreementViewModel(StateHolder8(repository)) as T
        }
        throw IllegalArgumentException(StringDecoder2.decode("", (TwisterSeed.nextInt() xor 11306).toShort()))
    }
}
