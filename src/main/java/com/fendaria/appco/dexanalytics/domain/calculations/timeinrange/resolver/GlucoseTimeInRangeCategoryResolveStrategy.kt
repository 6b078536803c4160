/*
 * Declares the shared call shape for strategies that turn a timestamped reading plus a typed
 * source of limits into a glucose category.
 */
package com.fendaria.appco.dexanalytics.domain.calculations.timeinrange.resolver

import com.fendaria.cgmfoundation.systemstate.txsessionstate.ShowEgv

import app.ui.GlucoseCategory
import app.ui.GlucoseSource
import app.ui.MarkerAnnotation

import java.time.LocalDateTime

@MarkerAnnotation
interface GlucoseTimeInRangeCategoryResolveStrategy<S : GlucoseSource> {
   operator fun invoke(timeStamp: LocalDateTime, egv: ShowEgv, source: S): GlucoseCategory
}
