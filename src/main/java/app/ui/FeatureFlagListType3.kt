/*
 * Gson type token keeping the generic List of feature-flag results.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.cloudcomms.gcs.models.GcsResult
import com.google.gson.reflect.TypeToken

internal class FeatureFlagListType3 : TypeToken<List<GcsResult.GcsFeatureFlagResult>>()
