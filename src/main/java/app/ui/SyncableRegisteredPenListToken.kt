/*
 * Gson type token capturing List<SyncableRegisteredPen> so the element type survives erasure.
 */
package app.ui

import com.fendaria.appco.dextherapeutics.dexpens.models.SyncableRegisteredPen
import com.google.gson.reflect.TypeToken

class SyncableRegisteredPenListToken : TypeToken<List<@JvmWildcard SyncableRegisteredPen>>()
