/*
 * Gson type token that captures the generic List<GcsResult.GcsUrlResult> type, which a plain class
 * reference cannot carry.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.cloudcomms.gcs.models.GcsResult
import com.google.gson.reflect.TypeToken

internal class GcsUrlResultListToken2 :
    TypeToken<List<GcsResult.GcsUrlResult>>()
