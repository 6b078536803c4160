/*
 * Starts activities on behalf of a Fragment. A plain launch uses an Intent whose action is decoded
 * on each read of intent. A Play services resolution starts through the exception's intent sender.
 * Both report results back to the fragment under the given request code.
 */
package app.ui

import android.content.Intent

import androidx.fragment.app.Fragment

import com.google.android.gms.common.api.ResolvableApiException

public class ResolutionIntentLauncher() : ResolutionLauncher {
    override val intent: Intent
        get() = Intent(StringDecoder.decode("", (ActionKeySeed.get() xor 0x5bee).toShort()))

    override fun launchIntent(fragment: Fragment, requestCode: Int) {
        val launchIntent = intent
        // LaunchHook is notified after the intent is built and before the activity starts.
        LaunchHook.notifyLaunch()
        fragment.startActivityForResult(launchIntent, requestCode)
    }

    override fun startResolution(fragment: Fragment, requestCode: Int, ex: ResolvableApiException) {
        // The resolution is force-unwrapped, so an exception carrying no resolution throws
        // NullPointerException.
        fragment.startIntentSenderForResult(
            ex.status.resolution!!.intentSender,
            requestCode,
            null,
            0,
            0,
            0,
            null
        )
    }
}
