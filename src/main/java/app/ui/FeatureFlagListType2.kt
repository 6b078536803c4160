package app.ui

import com.fendaria.coresdk.cgmkit.cloudcomms.gcs.models.GcsResult
import com.google.gson.reflect.TypeToken

/**
 * TypeToken for a list of feature flag results
 */
internal class FeatureFlagListType2 : TypeToken<List<GcsResult.GcsFeatureFlagResult>>() {}
