/*
 * On click, logs a ViewAgreements button press for the legal update screen and asks the resource
 * provider for an intent that shows legal agreements. It adds a boolean extra under a decoded key
 * and posts the intent to the view model's _showLegalAgreementsIntent.
 */
package app.ui

import android.view.View
import com.fendaria.cgmfoundation.systemstate.auth.AuthStatus
import com.fendaria.phoenix.ui.legal.LegalUpdateDialogFragment

class ViewAgreementsClickListener(private val fragment: LegalUpdateDialogFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        val legalUpdateDialogViewModel = fragment.viewModel
        legalUpdateDialogViewModel.bulkDataLogger.buttonPress(ScreenName.LegalUpdate, ButtonAction.ViewAgreements)
        val authStatus = legalUpdateDialogViewModel.authManager.getAuthStatus()
        // An access token is passed only when the auth status is Authenticated; for any other
        // status the token argument is null.
        val intent = legalUpdateDialogViewModel.resourceProvider.getIntentToShowLegalAgreements(true, (authStatus as? AuthStatus.Authenticated)?.authenticatedState?.accessToken)
        // Decode the key of the boolean extra
        val keyOffset = (SeedSource.nextInt() xor 0x6d10).toShort()
        val keyCodePoints = IntArray("".length)
        val keyCursor = CodePointCursor("")
        var keyLength = 0
        while (keyCursor.hasNext()) {
            val codePoint = keyCursor.nextCodePoint()
            val codec = CharCodec.forCodePoint(codePoint)
            // Each key code point is shifted up by the offset plus its index.
            keyCodePoints[keyLength] = codec.encode(keyOffset + keyLength + codec.decode(codePoint))
            keyLength++
        }
        intent.putExtra(String(keyCodePoints, 0, keyLength), true)
        // postValue hands the intent to LiveData, which delivers it to observers on the main
        // thread.
        legalUpdateDialogViewModel._showLegalAgreementsIntent.postValue(intent)
    }
}
