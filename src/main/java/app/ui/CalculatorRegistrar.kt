/*
 * Registers the calculation classes, the calculations config and the time-in-range resolver pieces
 * on a module builder when this object is invoked as a function on it. For each class it puts a
 * Definition under the root scope key into a binding, adds that binding to the module, then builds
 * a RegisteredDefinition from module and binding and discards the result. Twelve bindings are
 * factory kind and two are singletons, and only the singletons are also queued as eager instances
 * when createdAtStart is set.
 */
package app.ui

import com.fendaria.appco.dexanalytics.core.CalculationsConfig
import com.fendaria.appco.dexanalytics.domain.calculations.average.AverageSensorReadingCalculator
import com.fendaria.appco.dexanalytics.domain.calculations.averageday.AverageDayCalculator
import com.fendaria.appco.dexanalytics.domain.calculations.fastingglucose.FastingGlucoseCalculator
import com.fendaria.appco.dexanalytics.domain.calculations.glucosevariability.GlucoseVariabilityCalculator
import com.fendaria.appco.dexanalytics.domain.calculations.gmi.GMICalculator
import com.fendaria.appco.dexanalytics.domain.calculations.insulinstats.InsulinSummaryCalculator
import com.fendaria.appco.dexanalytics.domain.calculations.postmealglucose.PostMealGlucoseCalculator
import com.fendaria.appco.dexanalytics.domain.calculations.sensorusage.SensorUsageCalculator
import com.fendaria.appco.dexanalytics.domain.calculations.timeinrange.TimeInRangeCalculator
import com.fendaria.appco.dexanalytics.domain.calculations.timeinrange.resolver.DayNightTimeInRangeResolveStrategy
import com.fendaria.appco.dexanalytics.domain.calculations.timeinrange.resolver.GlucoseCategoryResolver
import com.fendaria.appco.dexanalytics.domain.calculations.timeinrange.resolver.GlucoseTimeInRangeCategoryResolveStrategy
import com.fendaria.appco.dexanalytics.domain.calculations.timeinrange.resolver.SingleTimeInRangeResolveStrategy

@MarkerAnnotation
object CalculatorRegistrar : (ModuleBuilder2) -> Unit {
    /**
     * Every block keeps the same order: build the binding, call module.add, then construct
     * RegisteredDefinition, so the binding is already in the module when RegisteredDefinition
     * receives it. A new calculator can be added by copying a block and changing only its class
     * and factory.
     */
    override fun invoke(module: ModuleBuilder2) {
        // Definition pairs the class with AverageCalculatorFactory under the root scope key; the
        // null argument and the empty list are passed unchanged in every block here.
        val averageSensorReading = FactoryBinding(Definition(ScopeKeys.rootKey,
            AverageSensorReadingCalculator::class, null, AverageCalculatorFactory,
            ScopeKind.Factory, emptyList()))
        module.add(averageSensorReading)
        RegisteredDefinition(module, averageSensorReading)

        // The config is registered through the same factory-kind path as the calculators, with
        // CalculationsConfigGetter as its factory.
        val calculationsConfig = FactoryBinding(Definition(ScopeKeys.rootKey,
            CalculationsConfig::class, null, CalculationsConfigGetter,
            ScopeKind.Factory, emptyList()))
        module.add(calculationsConfig)
        RegisteredDefinition(module, calculationsConfig)

        val gmi = FactoryBinding(Definition(ScopeKeys.rootKey,
            GMICalculator::class, null, GmiCalculatorFactory,
            ScopeKind.Factory, emptyList()))
        module.add(gmi)
        RegisteredDefinition(module, gmi)

        val glucoseCategoryResolver = FactoryBinding(Definition(ScopeKeys.rootKey,
            GlucoseCategoryResolver::class, null, GlucoseCategoryResolverFactory,
            ScopeKind.Factory, emptyList()))
        module.add(glucoseCategoryResolver)
        RegisteredDefinition(module, glucoseCategoryResolver)

        // Each of the three resolve strategies gets its own binding and its own factory object, so
        // exchanging factories between these blocks would bind a strategy class to another
        // factory.
        val singleStrategy = FactoryBinding(Definition(ScopeKeys.rootKey,
            SingleTimeInRangeResolveStrategy::class, null, TimeInRangeStrategyFactory,
            ScopeKind.Factory, emptyList()))
        module.add(singleStrategy)
        RegisteredDefinition(module, singleStrategy)

        val dayNightStrategy = FactoryBinding(Definition(ScopeKeys.rootKey,
            DayNightTimeInRangeResolveStrategy::class, null, TimeInRangeStrategyFactory2,
            ScopeKind.Factory, emptyList()))
        module.add(dayNightStrategy)
        RegisteredDefinition(module, dayNightStrategy)

        val categoryStrategy = FactoryBinding(Definition(ScopeKeys.rootKey,
            GlucoseTimeInRangeCategoryResolveStrategy::class, null, TimeInRangeResolverFactory,
            ScopeKind.Factory, emptyList()))
        module.add(categoryStrategy)
        RegisteredDefinition(module, categoryStrategy)

        // SingleBinding and ScopeKind.Singleton are changed together here and in the variability
        // block; changing only one of them would pair a singleton binding with factory kind.
        val timeInRange = SingleBinding(Definition(ScopeKeys.rootKey,
            TimeInRangeCalculator::class, null, TimeInRangeCalculatorFactory,
            ScopeKind.Singleton, emptyList()))
        module.add(timeInRange)
        // Singletons are created eagerly when the module is flagged for it
        if (module.createdAtStart) {
            // This runs after module.add, so with createdAtStart true the calculator is both a
            // normal definition and an eager entry; with it false only the normal definition
            // exists.
            module.addEagerInstance(timeInRange)
        }
        RegisteredDefinition(module, timeInRange)

        val sensorUsage = FactoryBinding(Definition(ScopeKeys.rootKey,
            SensorUsageCalculator::class, null, SensorUsageCalculatorFactory,
            ScopeKind.Factory, emptyList()))
        module.add(sensorUsage)
        RegisteredDefinition(module, sensorUsage)

        val insulinSummary = FactoryBinding(Definition(ScopeKeys.rootKey,
            InsulinSummaryCalculator::class, null, InsulinSummaryCalculatorFactory,
            ScopeKind.Factory, emptyList()))
        module.add(insulinSummary)
        RegisteredDefinition(module, insulinSummary)

        val postMealGlucose = FactoryBinding(Definition(ScopeKeys.rootKey,
            PostMealGlucoseCalculator::class, null, PostMealGlucoseCalculatorFactory,
            ScopeKind.Factory, emptyList()))
        module.add(postMealGlucose)
        RegisteredDefinition(module, postMealGlucose)

        val fastingGlucose = FactoryBinding(Definition(ScopeKeys.rootKey,
            FastingGlucoseCalculator::class, null, FastingGlucoseCalculatorFactory,
            ScopeKind.Factory, emptyList()))
        module.add(fastingGlucose)
        RegisteredDefinition(module, fastingGlucose)

        val glucoseVariability = SingleBinding(Definition(ScopeKeys.rootKey,
            GlucoseVariabilityCalculator::class, null, GlucoseVariabilityCalculatorFactory,
            ScopeKind.Singleton, emptyList()))
        module.add(glucoseVariability)
        // Factory-kind blocks never make this call, whatever createdAtStart holds.
        if (module.createdAtStart) {
            module.addEagerInstance(glucoseVariability)
        }
        RegisteredDefinition(module, glucoseVariability)

        // The last registration is factory kind, so no eager check follows it.
        val averageDay = FactoryBinding(Definition(ScopeKeys.rootKey,
            AverageDayCalculator::class, null, AverageDayCalculatorFactory,
            ScopeKind.Factory, emptyList()))
        module.add(averageDay)
        RegisteredDefinition(module, averageDay)
    }
}
