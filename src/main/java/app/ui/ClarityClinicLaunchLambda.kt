/*
 * Builds an intent for ClarityClinicWebViewActivity that carries the client id and session token
 * as extras under keys decoded at runtime. It then notifies the shared view model and starts the
 * intent through the result launcher, so the activity's result goes to that launcher's callback.
 */
package app.ui

import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import com.fendaria.phoenix.ui.screens.clarityclinic.ClarityClinicScreenViewModel
import com.fendaria.phoenix.ui.screens.clarityclinic.ClarityClinicWebViewActivity

suspend fun launchClarityClinic(
    context: Context,
    sharedViewModel: ClarityClinicScreenViewModel,
    clarityLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    clientId: String,
    sessionToken: String
) {
    val intent = Intent(context, ClarityClinicWebViewActivity::class.java)
    // Decode the key of the first extra
    val keyOffset = (SeedHolder.seedKey() xor 0x6b2a).toShort()
    val keyShift = (SeedHolder.seedKey() xor 0x378).toShort()
    val keyCodePoints = IntArray("".length)
    val keyCursor = CodePointCursor("")
    var keyLength = 0
    while (keyCursor.hasNext()) {
        val codePoint = keyCursor.nextCodePoint()
        val codec = CharCodec.forCodePoint(codePoint)
        // Each key code point has the offset plus its index subtracted, and then keyShift, before
        // it is re-encoded with the codec chosen for that code point.
        keyCodePoints[keyLength] = codec.encode(codec.decode(codePoint) - (keyOffset + keyLength) - keyShift)
        keyLength++
    }
    intent.putExtra(String(keyCodePoints, 0, keyLength), clientId)
    intent.putExtra(NoticeDecoder.decodeNotice("", (SeedSource.nextInt() xor 0x5fc5).toShort()), sessionToken)
    // The view model is notified before the launcher fires, so this happens even if the launch
    // itself throws.
    sharedViewModel.onClarityClinicDataConsentsActivityLaunch()
    clarityLauncher.launch(intent)
}
