/*
 * Carries InsulinEventData through navigation as JSON via kotlinx.serialization: bundles hold the
 * raw JSON string, while route values hold URI-encoded JSON so it can sit inside a route. Null is
 * not allowed as an argument value.
 */
package app.ui

import android.net.Uri
import android.os.Bundle
import androidx.navigation.NavType
import com.fendaria.appco.dexeventsui.events.addEditEvent.insulin.presentation.confirmation.InsulinEventData
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class InsulinEventNavType : NavType<InsulinEventData>(false) {
    override fun get(bundle: Bundle, key: String): InsulinEventData? {
        return readFromBundle(bundle, key)
    }

    override fun put(bundle: Bundle, key: String, value: InsulinEventData) {
        Json.encodeToString(value).also { bundle.putString(key, it) }
    }

    override fun parseValue(value: String): InsulinEventData {
        // Reverses serializeAsValue by URI-decoding first, then parsing the JSON.
        return Json.decodeFromString<InsulinEventData>(Uri.decode(value))
    }

    override fun serializeAsValue(value: InsulinEventData): String {
        return Uri.encode(Json.encodeToString(value))
    }

    fun readFromBundle(bundle: Bundle, key: String): InsulinEventData? {
        val jsonString = bundle.getString(key)
        // Returns null without decoding when the bundle has no string under key.
        return jsonString?.let { Json.decodeFromString<InsulinEventData?>(it) }
    }
}
