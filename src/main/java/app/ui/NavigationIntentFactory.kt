/*
 * Contract for building navigation intents from a key, exposing optional resource ids, text
 * resolved through a resource provider, and per-key indices.
 */
package app.ui

import android.content.Intent
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

interface NavigationIntentFactory {
    fun createIntent(key: String): Intent
    fun primaryResourceId(): Int?
    fun resolveText(resourceProvider: ResourceProvider): String
    fun primaryIndexOf(key: String): Int
    fun secondaryIndexOf(key: String): Int
    fun secondaryResourceId(): Int?
}
