/*
 * A Gson data class that holds a map from string keys to registered pens.
 */
package app.ui

import com.fendaria.appco.dextherapeutics.dexpens.models.SyncableRegisteredPen
import com.google.gson.annotations.SerializedName

data class SyncablePenMap(@SerializedName("")
    val dictionary: Map<String, SyncableRegisteredPen>)
