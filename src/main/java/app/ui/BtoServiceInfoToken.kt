/*
 * Gives Gson a TypeToken subclass that captures the generic type BtoServiceInfo.
 */
package app.ui

import com.fendaria.appco.dextherapeutics.dexbasal.models.BtoServiceInfo
import com.google.gson.reflect.TypeToken

@MarkerAnnotation
class BtoServiceInfoToken : TypeToken<BtoServiceInfo>()
