/*
 * Subclasses Gson's TypeToken so List<PenDose> keeps its element type at runtime.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.pendataservice.models.PenDose
import com.google.gson.reflect.TypeToken

@MarkerAnnotation
internal class PenDoseListType : TypeToken<List<PenDose>>()
