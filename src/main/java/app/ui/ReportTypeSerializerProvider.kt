/*
 * Builds a kotlinx serializer for ReportType from all of its constants on every call; the
 * suppression allows the call to the library's internal factory.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import com.fendaria.appco.dexanalytics.domain.entity.ReportType

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.createSimpleEnumSerializer

object ReportTypeSerializerProvider : (() -> KSerializer<ReportType>) {
    
    override fun invoke(): KSerializer<ReportType> {
        return createSimpleEnumSerializer("", ReportType.values())
    }
}
