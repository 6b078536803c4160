/*
 * Turns a serialized pen dose into the set of alert routes to show, adding one route for each of
 * six status flags it checks. When deserialization gives null, the result is empty.
 */
package app.ui

import com.fendaria.appco.dextherapeutics.dexpens.models.novo.NovoPenDose

class PenStatusAlertMapper {
    fun map(serialized: String?): Set<ScreenRoute> {
        val dose = NovoPenDose.toDeserialize(serialized)
        if (dose != null) {
            val protocolSet = dose.penStatusSet
            // LinkedHashSet keeps insertion order, so routes follow the check order below. For
            // example, a dose flagged big and sensor error gives DefaultRouteObject, then
            // EmptyState12.
            val result = LinkedHashSet<ScreenRoute>()
            if (protocolSet.contains(PenStatusFlags.ST_RECOVERABLE_ERR)) {
                result.add(DefaultState4)
            }
            if (protocolSet.contains(PenStatusFlags.ST_UNRECOVERABLE_ERR)) {
                result.add(DefaultLabel2)
            }
            if (protocolSet.contains(PenStatusFlags.ST_INTERRUPTED_DOSE)) {
                result.add(GraphRoute2)
            }
            if (protocolSet.contains(PenStatusFlags.ST_BIG_DOSE)) {
                result.add(DefaultRouteObject)
            }
            if (protocolSet.contains(PenStatusFlags.ST_SENSOR_ERR)) {
                result.add(EmptyState12)
            }
            if (protocolSet.contains(PenStatusFlags.ST_CRC_CORRUPTED)) {
                result.add(DefaultSentinel)
            }
            return result
        } else {
            return emptySet()
        }
    }
}
