/*
 * Factory lambda that returns a new InsulinSummaryMapper, ignoring both its arguments.
 */
package app.ui

import com.fendaria.appco.dexanalytics.presentation.mapper.report.InsulinSummaryMapper

val insulinSummaryMapperFactory: (ServiceLocator, FactoryParameters) -> InsulinSummaryMapper =
    { serviceLocator, _ -> InsulinSummaryMapper() }
