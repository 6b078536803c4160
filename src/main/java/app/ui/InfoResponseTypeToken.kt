/*
 * Captures the InfoResponse type so Gson can deserialize into it.
 */
package app.ui

import com.fendaria.appco.dextherapeutics.dexbasal.models.InfoResponse
import com.google.gson.reflect.TypeToken

class InfoResponseTypeToken : TypeToken<InfoResponse>()
