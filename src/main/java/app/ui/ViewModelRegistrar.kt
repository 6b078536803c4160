/*
 * Registers seven report-screen view models in a dependency module. For each one it builds a
 * definition keyed by the view model's class at the root scope with no qualifier, wraps it in a
 * factory provider, registers that provider with the module, and then binds the module and
 * provider together. The seven blocks are independent and differ only in the class and the factory
 * object. Their order is the order in which the module receives them. Adding a screen means
 * repeating the same three steps.
 */
package app.ui

import com.fendaria.appco.dexanalytics.presentation.screen.allreports.AllReportsViewModel
import com.fendaria.appco.dexanalytics.presentation.screen.averageday.AverageDayLandscapeViewModel
import com.fendaria.appco.dexanalytics.presentation.screen.daily.DailyReportsViewModel
import com.fendaria.appco.dexanalytics.presentation.screen.insulinSummaryInfo.InsulinSummaryInfoViewModel
import com.fendaria.appco.dexanalytics.presentation.screen.overview.OverviewViewModel
import com.fendaria.appco.dexanalytics.presentation.screen.settings.ReportsSettingsViewModel
import com.fendaria.appco.dexanalytics.presentation.screen.trends.TrendsViewModel

object ViewModelRegistrar : Function1<DiModule2, Unit> {

    override fun invoke(module: DiModule2) {
        // The definition uses the root scope, the concrete class as type, no qualifier, the
        // factory object that builds the instance, kind Factory and no metadata.
        val trendsFactory = FactoryProvider(
            ViewModelDefinition(
                scope = ScopeRef.root(),
                type = TrendsViewModel::class,
                qualifier = null,
                factory = TrendsViewModelFactory,
                kind = ScopeKind.Factory,
                metadata = emptyList()
            )
        )
        // Registration comes before the binding below, so the binding is made for a provider the
        // module already holds.
        module.register(trendsFactory)

        // The binding is constructed with the module and the provider, and the returned instance
        // is not kept in any variable.
        DefinitionBinding(module, trendsFactory)

        val dailyFactory = FactoryProvider(
            ViewModelDefinition(
                scope = ScopeRef.root(),
                type = DailyReportsViewModel::class,
                qualifier = null,
                factory = DailyReportsViewModelFactory,
                kind = ScopeKind.Factory,
                metadata = emptyList()
            )
        )
        module.register(dailyFactory)

        DefinitionBinding(module, dailyFactory)

        val overviewFactory = FactoryProvider(
            ViewModelDefinition(
                scope = ScopeRef.root(),
                type = OverviewViewModel::class,
                qualifier = null,
                factory = OverviewViewModelFactory,
                kind = ScopeKind.Factory,
                metadata = emptyList()
            )
        )
        module.register(overviewFactory)

        DefinitionBinding(module, overviewFactory)

        val allReportsFactory = FactoryProvider(
            ViewModelDefinition(
                scope = ScopeRef.root(),
                type = AllReportsViewModel::class,
                qualifier = null,
                factory = AllReportsViewModelFactory,
                kind = ScopeKind.Factory,
                metadata = emptyList()
            )
        )
        module.register(allReportsFactory)

        DefinitionBinding(module, allReportsFactory)

        // The class is InsulinSummaryInfoViewModel while the factory object is named
        // InsulinSummaryViewModelFactory, so the pairing is set by this argument and not by
        // matching names.
        val insulinSummaryFactory = FactoryProvider(
            ViewModelDefinition(
                scope = ScopeRef.root(),
                type = InsulinSummaryInfoViewModel::class,
                qualifier = null,
                factory = InsulinSummaryViewModelFactory,
                kind = ScopeKind.Factory,
                metadata = emptyList()
            )
        )
        module.register(insulinSummaryFactory)

        DefinitionBinding(module, insulinSummaryFactory)

        val reportsSettingsFactory = FactoryProvider(
            ViewModelDefinition(
                scope = ScopeRef.root(),
                type = ReportsSettingsViewModel::class,
                qualifier = null,
                factory = ReportsSettingsViewModelFactory,
                kind = ScopeKind.Factory,
                metadata = emptyList()
            )
        )
        module.register(reportsSettingsFactory)

        DefinitionBinding(module, reportsSettingsFactory)

        // The landscape average-day view model is registered last, with the same root-scope,
        // unqualified Factory settings as the others.
        val averageDayFactory = FactoryProvider(
            ViewModelDefinition(
                scope = ScopeRef.root(),
                type = AverageDayLandscapeViewModel::class,
                qualifier = null,
                factory = AverageDayViewModelFactory,
                kind = ScopeKind.Factory,
                metadata = emptyList()
            )
        )
        module.register(averageDayFactory)

        DefinitionBinding(module, averageDayFactory)
    }
}
