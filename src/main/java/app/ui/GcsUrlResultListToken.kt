package app.ui

import com.fendaria.coresdk.cgmkit.cloudcomms.gcs.models.GcsResult
import com.google.gson.reflect.TypeToken

// Gson type token for a list of GCS URL results.
internal class GcsUrlResultListToken : TypeToken<List<GcsResult.GcsUrlResult>>()
