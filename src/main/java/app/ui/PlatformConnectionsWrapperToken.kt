/*
 * Captures the type PlatformConnectionsWrapper for Gson through a TypeToken subclass.
 */
package app.ui

import com.fendaria.appco.dexutils.cloudservice.model.PlatformConnectionsWrapper
import com.google.gson.reflect.TypeToken

@Keep
class PlatformConnectionsWrapperToken : TypeToken<PlatformConnectionsWrapper>()
