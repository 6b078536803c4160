/*
 * Implements NavigationIntentFactory with constants: both ID lookups ignore the model, the icons
 * are fixed drawables, and the message is read through the provider.
 */
package app.ui

import android.content.Intent
import android.net.Uri
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

internal class PhoneConflictIntents : NavigationIntentFactory {

    override fun resIdFor(model: String): Int = R.string.not_available
    override fun errorResIdFor(model: String): Int = R.string.app_dialog_positive
    override fun message(provider: ResourceProvider): String = provider.getString(R.string.fcm_expired_subtitle)
    override fun defaultResId(): Int = R.drawable.icons_24px_mobile_alert
    override fun nullableResId(): Int? = R.drawable.icons_24px_help
    /**
     * The model is used only here, as the scheme-specific part of a URI with no fragment.
     */
    override fun createIntent(model: String): Intent = Intent("").apply {
        data = Uri.fromParts("", model, null)
    }
}
