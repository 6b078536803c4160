@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import kotlinx.serialization.internal.ObjectSerializer

// Builds the serializer of the analytics graph object
internal val serializer: () -> ObjectSerializer<GraphRoute.AnalyticsGraph> = {
    ObjectSerializer("", GraphRoute.AnalyticsGraph, emptyArray())
}
