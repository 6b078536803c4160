/*
 * Gson TypeToken subclass keeping the List<PenSettings> generic type for deserialising JSON lists.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.pendataservice.models.PenSettings
import com.google.gson.reflect.TypeToken

class PenSettingsListType : TypeToken<List<PenSettings>>() {
}
