/*
 * Gson type token for List<PenEvent>, carrying the generic list type.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.pendataservice.models.PenEvent
import com.google.gson.reflect.TypeToken

class PenEventListType : TypeToken<List<@JvmWildcard PenEvent>>()
