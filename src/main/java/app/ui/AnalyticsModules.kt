/*
 * Registers six singleton definitions on a module builder, one each for AnalyticsConfig,
 * AnalyticsStringCollection, TrendsFeatureFlags, CalculationsConfig, UnitsConfig and
 * OverviewReportSettingsConfig. AnalyticsModules implements the function type from ModuleBuilder
 * to Unit, so it can be passed as a function value, and calling it performs all the registrations.
 * Each definition goes through the same steps: it is built in the root scope with no predicate and
 * no secondary types, wrapped in SingleInstanceDefinition, registered, prepared when the module is
 * created at start, and then passed to ModuleRegistrar. Every declaration object is built from the
 * same config held by the class.
 */
package app.ui

import com.fendaria.appco.dexanalytics.core.AnalyticsConfig
import com.fendaria.appco.dexanalytics.core.CalculationsConfig
import com.fendaria.appco.dexanalytics.core.OverviewReportSettingsConfig
import com.fendaria.appco.dexanalytics.core.TrendsFeatureFlags
import com.fendaria.appco.dexanalytics.presentation.stringcollection.AnalyticsStringCollection
import com.fendaria.appco.dexanalytics.presentation.unitsconfig.UnitsConfig

/** Registers the analytics singletons, each backed by the given [config]. */
class AnalyticsModules(
    private val config: AnalyticsConfig
) : (ModuleBuilder) -> Unit {

    /**
     * Runs the same sequence once per type in a fixed order, so adding a type means copying the
     * whole build, register, prepare and ModuleRegistrar block.
     */
    override fun invoke(module: ModuleBuilder) {
        val me = module
        // All six definitions share this Singleton kind, so changing it here changes every
        // registration at once.
        val kind = DefinitionKind.Singleton

        // The SingleInstanceDefinition wrapper is what gets registered and prepared, and the plain
        // Definition is not kept anywhere else.
        val analyticsConfigFactory = Definition<AnalyticsConfig>(
            scopeName = DiContext.rootScopeQualifier(),
            primaryType = AnalyticsConfig::class,
            scopePredicate = null,
            declaration = AnalyticsConfigProvider(config),
            behavior = kind,
            secondaryTypes = listOf()
        ).let { it: Definition<AnalyticsConfig> -> SingleInstanceDefinition<AnalyticsConfig>(definition = it) }
        // Registration happens before the createdAtStart check, so each definition is already on
        // the module by the time it is prepared.
        me.register(definition = analyticsConfigFactory)
        // Modules created at start also prepare their instances eagerly.
        if (me.createdAtStart) {
            me.prepareForCreationAtStart(analyticsConfigFactory)
        }
        // The ModuleRegistrar instance is created from the module and the definition and then
        // dropped, so only its construction is used.
        ModuleRegistrar(me, analyticsConfigFactory)

        // This entry uses the same root scope and empty secondary type list as the first, so it
        // declares no types beyond AnalyticsStringCollection.
        val stringCollectionFactory = Definition<AnalyticsStringCollection>(
            scopeName = DiContext.rootScopeQualifier(),
            primaryType = AnalyticsStringCollection::class,
            scopePredicate = null,
            declaration = AnalyticsStringsProvider(config),
            behavior = kind,
            secondaryTypes = listOf()
        ).let { it: Definition<AnalyticsStringCollection> -> SingleInstanceDefinition<AnalyticsStringCollection>(definition = it) }
        me.register(definition = stringCollectionFactory)
        if (me.createdAtStart) {
            me.prepareForCreationAtStart(stringCollectionFactory)
        }
        ModuleRegistrar(me, stringCollectionFactory)

        // This entry and the next two use lambda-named declaration classes, but they are built
        // from the same config as the provider-backed entries.
        val trendsFeatureFlagsFactory = Definition<TrendsFeatureFlags>(
            scopeName = DiContext.rootScopeQualifier(),
            primaryType = TrendsFeatureFlags::class,
            scopePredicate = null,
            declaration = TrendsFeatureFlagsLambda(config),
            behavior = kind,
            secondaryTypes = listOf()
        ).let { it: Definition<TrendsFeatureFlags> -> SingleInstanceDefinition<TrendsFeatureFlags>(definition = it) }
        me.register(definition = trendsFeatureFlagsFactory)
        if (me.createdAtStart) {
            me.prepareForCreationAtStart(trendsFeatureFlagsFactory)
        }
        ModuleRegistrar(me, trendsFeatureFlagsFactory)

        val calculationsConfigFactory = Definition<CalculationsConfig>(
            scopeName = DiContext.rootScopeQualifier(),
            primaryType = CalculationsConfig::class,
            scopePredicate = null,
            declaration = AnalyticsCalculationsLambda(config),
            behavior = kind,
            secondaryTypes = listOf()
        ).let { it: Definition<CalculationsConfig> -> SingleInstanceDefinition<CalculationsConfig>(definition = it) }
        me.register(definition = calculationsConfigFactory)
        if (me.createdAtStart) {
            me.prepareForCreationAtStart(calculationsConfigFactory)
        }
        ModuleRegistrar(me, calculationsConfigFactory)

        val unitsConfigFactory = Definition<UnitsConfig>(
            scopeName = DiContext.rootScopeQualifier(),
            primaryType = UnitsConfig::class,
            scopePredicate = null,
            declaration = UnitsConfigLambda(config),
            behavior = kind,
            secondaryTypes = listOf()
        ).let { it: Definition<UnitsConfig> -> SingleInstanceDefinition<UnitsConfig>(definition = it) }
        me.register(definition = unitsConfigFactory)
        if (me.createdAtStart) {
            me.prepareForCreationAtStart(unitsConfigFactory)
        }
        ModuleRegistrar(me, unitsConfigFactory)

        // This is the last of the six entries and follows the same register, prepare and
        // ModuleRegistrar order as the others.
        val overviewReportSettingsFactory = Definition<OverviewReportSettingsConfig>(
            scopeName = DiContext.rootScopeQualifier(),
            primaryType = OverviewReportSettingsConfig::class,
            scopePredicate = null,
            declaration = OverviewReportSettingsProvider(config),
            behavior = kind,
            secondaryTypes = listOf()
        ).let { it: Definition<OverviewReportSettingsConfig> -> SingleInstanceDefinition<OverviewReportSettingsConfig>(definition = it) }
        me.register(definition = overviewReportSettingsFactory)
        if (me.createdAtStart) {
            me.prepareForCreationAtStart(overviewReportSettingsFactory)
        }
        // Nothing is returned, because invoke only acts on the module, which matches the Unit
        // result of the function type.
        ModuleRegistrar(me, overviewReportSettingsFactory)
    }
}
