/*
 * Carries a BloodGlucoseEventData argument as JSON through the default Json instance. put and get
 * store it as a plain string in a Bundle, while serializeAsValue and parseValue URI-encode and
 * URI-decode it for route strings.
 */
package app.ui

import android.net.Uri
import android.os.Bundle
import androidx.navigation.NavType
import com.fendaria.appco.dexeventsui.events.addEditEvent.bloodGlucose.presentation.confirmation.BloodGlucoseEventData
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

/**
 * Passing false declares the argument non-nullable, yet get may still return null.
 */
class BloodGlucoseEventNavType : NavType<BloodGlucoseEventData>(false) {
    
    override fun get(bundle: Bundle, key: String): BloodGlucoseEventData? {
        return getEventData(bundle, key)
    }
    
    override fun parseValue(value: String): BloodGlucoseEventData {
        val decodedValue = Uri.decode(value)
        return Json.decodeFromString(BloodGlucoseEventData.serializer(), decodedValue)
    }
    
    override fun put(bundle: Bundle, key: String, value: BloodGlucoseEventData) {
        Json.encodeToString(BloodGlucoseEventData.serializer(), value).also { json ->
            bundle.putString(key, json)
        }
    }
    
    override fun serializeAsValue(value: BloodGlucoseEventData): String {
        val json = Json.encodeToString(BloodGlucoseEventData.serializer(), value)
        return Uri.encode(json)
    }
    
    fun getEventData(bundle: Bundle, key: String): BloodGlucoseEventData? {
        // A missing key gives null without parsing, and a stored JSON null decodes to null through
        // the nullable serializer instead of throwing.
        return bundle.getString(key)?.let { json ->
            Json.decodeFromString(BloodGlucoseEventData.serializer().nullable, json)
        }
    }
}
