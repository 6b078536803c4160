/*
 * Gives Gson the full list-of-feature-flag-results type for deserializing JSON arrays.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.cloudcomms.gcs.models.GcsResult
import com.google.gson.reflect.TypeToken

internal class GcsFeatureFlagListToken : TypeToken<List<GcsResult.GcsFeatureFlagResult>>()
