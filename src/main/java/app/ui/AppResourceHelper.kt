/*
 * Supplies a navigation target's intent, icons and title, all taken from fixed resource ids in
 * ResourceIds79 or a decoded action string, so no argument changes any result.
 */
package app.ui

import android.content.Intent
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

@GeneratedMarker
class AppResourceHelper : NavigationIntentFactory {
    /**
     * The url argument is ignored, and the action string is decoded with a key derived from
     * OffsetKey.
     */
    override fun createIntent(urlToParse: String): Intent =
        Intent(SingleKeyDecoder.decode("", (OffsetKey.value() xor 0x3977).toShort()))

    override val iconResId: Int
        get() = ResourceIds79.icon
    /**
     * Both lookups ignore key and return one fixed id each.
     */
    override fun getOptionalResourceId(key: String): Int = ResourceIds79.optionalResource
    override fun getFallbackResourceId(key: String): Int = ResourceIds79.fallbackResource

    override val secondaryIconResId: Int?
        get() = null

    /**
     * The argument string is resolved first and then filled into the titleFormat string.
     */
    override fun title(resourceProvider: ResourceProvider): String =
        resourceProvider.getString(ResourceIds79.titleFormat, resourceProvider.getString(ResourceIds79.titleArgument))
}
