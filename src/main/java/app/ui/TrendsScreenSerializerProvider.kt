/*
 * Builds a new ObjectSerializer for the TrendsScreen singleton on each call, so decoding with it
 * always yields that same instance.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import com.fendaria.appco.dexanalytics.presentation.navigation.AnalyticsGraph

import kotlinx.serialization.internal.ObjectSerializer

internal object TrendsScreenSerializerProvider : kotlin.jvm.functions.Function0<ObjectSerializer<AnalyticsGraph.TrendsScreen>> {
    override fun invoke(): kotlinx.serialization.internal.ObjectSerializer<AnalyticsGraph.TrendsScreen> {
        val instance = AnalyticsGraph.TrendsScreen
        // The serializer's descriptor carries no class-level annotations.
        val members = emptyArray<Annotation>()
        return kotlinx.serialization.internal.ObjectSerializer("", instance, members)
    }
}
