package app.ui

import com.fendaria.phoenix.GcsResult132Recovery
import com.google.gson.reflect.TypeToken

/**
 * Convenience type token for List<Gcs132FeatureFlagResult>
 */
class GcsFeatureFlagResultListToken :
    TypeToken<List<GcsResult132Recovery.Gcs132FeatureFlagResult>>() {
}
