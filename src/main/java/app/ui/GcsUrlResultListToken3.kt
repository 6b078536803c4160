/*
 * Keeps List<Gcs132UrlResult>'s element type at runtime for Gson deserialization.
 */
package app.ui

import com.fendaria.phoenix.GcsResult132Recovery
import com.google.gson.reflect.TypeToken

class GcsUrlResultListToken3 : TypeToken<List<GcsResult132Recovery.Gcs132UrlResult>>()
