/*
 * Creates a serializer for the all-reports screen singleton through kotlinx's internal
 * ObjectSerializer, reachable here only because visibility checks are suppressed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import com.fendaria.appco.dexanalytics.presentation.navigation.AnalyticsGraph
import kotlinx.serialization.internal.ObjectSerializer

internal object AllReportsSerializerFactory : () -> ObjectSerializer<AnalyticsGraph.AllReportsScreen> {
	override fun invoke(): ObjectSerializer<AnalyticsGraph.AllReportsScreen> {
		// Each call builds a new serializer instance.
		return ObjectSerializer<AnalyticsGraph.AllReportsScreen>(
			"",
			AnalyticsGraph.AllReportsScreen,
			emptyArray<Annotation>(),
		)
	}
}
