/*
 * A Gson type token that keeps PlatformConnection available as a runtime type for deserialization.
 */
package app.ui

import com.fendaria.appco.dexutils.cloudservice.model.PlatformConnection
import com.google.gson.reflect.TypeToken

class PlatformConnectionTypeToken : TypeToken<PlatformConnection>()
