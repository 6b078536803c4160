/*
 * Registers a fixed set of services with the DI module it is given. For each service type it
 * builds a Koin BeanDefinition in the scope keyed by SessionManager's default key, wraps it in an
 * instance-definition object, and passes it through a three-step sequence. The steps are: add it
 * to the module, bind it eagerly only when the module is marked createdAtStart, then hand module
 * and definition to ModuleRegistrar. Twenty-two types are singletons, and ToolTipManager alone is
 * a factory that skips the eager step. The object keeps no state, so each call repeats every
 * registration on the module passed in.
 */
package app.ui

import android.content.SharedPreferences
import com.fendaria.appco.dexeventsui.core.domain.usecase.GetAssociatedEGVsUseCase
import com.fendaria.appco.dexeventsui.core.domain.usecase.GetEventPhotoUriUseCase
import com.fendaria.appco.dexeventsui.core.domain.usecase.GetHealthConnectStateFlowUseCase
import com.fendaria.appco.dexeventsui.core.domain.usecase.GetUOMUseCase
import com.fendaria.appco.dexeventsui.core.domain.usecase.RestrictFutureTimeSelectionUseCase
import com.fendaria.appco.dexeventsui.core.service.ISensorReadingProvider
import com.fendaria.appco.dexeventsui.events.addEditEvent.bloodGlucose.domain.usecase.BloodGlucoseValidationUseCase
import com.fendaria.appco.dexeventsui.events.addEditEvent.bloodGlucose.domain.usecase.GetCalibrationStatusUseCase
import com.fendaria.appco.dexeventsui.events.addEditEvent.fastingGlucose.domain.usecase.GetGlucoseReadingStateUseCase
import com.fendaria.appco.dexeventsui.events.addEditEvent.insulin.domain.model.INovoPenMedicationProvider
import com.fendaria.appco.dexeventsui.events.addEditEvent.insulin.domain.usecase.GetNovoMedicationDisplayNameLocalizationUseCase
import com.fendaria.appco.dexeventsui.events.history.domain.usecase.GetDisplayClarityCardUseCase
import com.fendaria.appco.dexeventsui.events.history.domain.usecase.GetDisplayEventListUseCase
import com.fendaria.appco.dexeventsui.settings.domain.EventSettingsRepository
import com.fendaria.appco.dexeventsui.tooltip.ToolTipManager
import com.fendaria.appco.dexeventsui.utils.healthconnect.HealthConnectStatusFormatter
import com.fendaria.appco.dexeventsui.viewmodels.PhotoSync
import com.fendaria.appco.dexutils.ResourceRepository
import com.fendaria.appco.dexutils.TimeFormatter
import com.fendaria.appco.dexutils.bulkdata.IDexBulkDataLogger
import com.fendaria.coresdk.cgmkit.dexlog.IDeveloperLogger
import com.fendaria.coresdk.cgmkit.dexlog.ILoggerWrapper
import org.koin.core.definition.BeanDefinition

/**
 * As an object implementing the function type (DiModule2) -> Unit, it can be passed wherever a
 * module-setup function is expected and called as ServiceModuleInitializer(module). There is a
 * single shared instance with no fields, so calling it twice on one module adds the same
 * twenty-three definitions twice.
 */
object ServiceModuleInitializer : (DiModule2) -> Unit {
    /**
     * This class overrides the [invoke] function to implement the
     * necessary add, binds, and registrar lines for the specific declarations.
     */
    override fun invoke(module: DiModule2) {
        // This pattern repeats for every singleton below. kind is Singleton, qualifier is null and
        // secondaryTypes is empty, so the definition is keyed only by its exact clazz and scope,
        // with no name and no extra bound types. A consumer asking for a supertype or another
        // interface of the built object is not served by this entry.
        // SessionManager.scope.getDefaultKey() is evaluated afresh for each definition while
        // invoke runs.
        SingleInstanceDefinition<SharedPreferences>(
            BeanDefinition(
                scopeName = SessionManager.scope.getDefaultKey(),
                clazz = SharedPreferences::class,
                qualifier = null,
                instanceFactory = SharedPreferencesLoader,
                kind = DefinitionKind.Singleton,
                secondaryTypes = emptyList(),
            )
        ).run {
            // this@run is the SingleInstanceDefinition wrapper, not the inner BeanDefinition, and
            // the same wrapper goes to all three calls. It is added first so the module already
            // holds it when it is bound or registered.
            module.add(this@run)
            // The eager step depends only on the module's createdAtStart flag. When that flag is
            // false, this line does nothing and no other line in this method forces the instance
            // to be built.
            if (module.createdAtStart) module.bindEager(this@run)
            // ModuleRegistrar receives both the module and the definition after the add and the
            // optional bind. Every definition in this method, the factory one included, ends with
            // this call, and its result is not kept.
            ModuleRegistrar(module, this@run)
        }

        // ILoggerWrapper is built by DefaultModuleFactory. As a singleton, every consumer in this
        // scope shares the one logger wrapper that factory produces.
        SingleInstanceDefinition<ILoggerWrapper>(
            BeanDefinition(
                scopeName = SessionManager.scope.getDefaultKey(),
                clazz = ILoggerWrapper::class,
                qualifier = null,
                instanceFactory = DefaultModuleFactory,
                kind = DefinitionKind.Singleton,
                secondaryTypes = emptyList(),
            )
        ).run {
            module.add(this@run)
            if (module.createdAtStart) module.bindEager(this@run)
            ModuleRegistrar(module, this@run)
        }

        // ResourceRepository and the TimeFormatter below are single shared instances. Any state
        // they hold is therefore visible to every consumer that resolves them from this scope.
        SingleInstanceDefinition<ResourceRepository>(
            BeanDefinition(
                scopeName = SessionManager.scope.getDefaultKey(),
                clazz = ResourceRepository::class,
                qualifier = null,
                instanceFactory = ResourceRepositoryProvider,
                kind = DefinitionKind.Singleton,
                secondaryTypes = emptyList(),
            )
        ).run {
            module.add(this@run)
            if (module.createdAtStart) module.bindEager(this@run)
            ModuleRegistrar(module, this@run)
        }

        SingleInstanceDefinition<TimeFormatter>(
            BeanDefinition(
                scopeName = SessionManager.scope.getDefaultKey(),
                clazz = TimeFormatter::class,
                qualifier = null,
                instanceFactory = TimeFormatterFactory,
                kind = DefinitionKind.Singleton,
                secondaryTypes = emptyList(),
            )
        ).run {
            module.add(this@run)
            if (module.createdAtStart) module.bindEager(this@run)
            ModuleRegistrar(module, this@run)
        }

        // The INovoPenMedicationProvider instance comes from ArgsCheckLambda as it stands. To
        // change how this provider is created, only the instanceFactory on this definition needs
        // to change.
        SingleInstanceDefinition<INovoPenMedicationProvider>(
            BeanDefinition(
                scopeName = SessionManager.scope.getDefaultKey(),
                clazz = INovoPenMedicationProvider::class,
                qualifier = null,
                instanceFactory = ArgsCheckLambda,
                kind = DefinitionKind.Singleton,
                secondaryTypes = emptyList(),
            )
        ).run {
            module.add(this@run)
            if (module.createdAtStart) module.bindEager(this@run)
            ModuleRegistrar(module, this@run)
        }

        // From here through GetHealthConnectStateFlowUseCase, each use case is registered with the
        // same singleton settings. Each one has its own factory object, so one use case's creation
        // can be changed without touching the others.
        SingleInstanceDefinition<BloodGlucoseValidationUseCase>(
            BeanDefinition(
                scopeName = SessionManager.scope.getDefaultKey(),
                clazz = BloodGlucoseValidationUseCase::class,
                qualifier = null,
                instanceFactory = BloodGlucoseValidationUseCaseFactory,
                kind = DefinitionKind.Singleton,
                secondaryTypes = emptyList(),
            )
        ).run {
            module.add(this@run)
            if (module.createdAtStart) module.bindEager(this@run)
            ModuleRegistrar(module, this@run)
        }

        // GetAssociatedEGVsUseCase is built by GetAssociatedEGVsUseCaseFactory. Like its
        // neighbours, it is added, optionally bound eagerly, then passed to ModuleRegistrar in
        // that order.
        SingleInstanceDefinition<GetAssociatedEGVsUseCase>(
            BeanDefinition(
                scopeName = SessionManager.scope.getDefaultKey(),
                clazz = GetAssociatedEGVsUseCase::class,
                qualifier = null,
                instanceFactory = GetAssociatedEGVsUseCaseFactory,
                kind = DefinitionKind.Singleton,
                secondaryTypes = emptyList(),
            )
        ).run {
            module.add(this@run)
            if (module.createdAtStart) module.bindEager(this@run)
            ModuleRegistrar(module, this@run)
        }

        SingleInstanceDefinition<GetCalibrationStatusUseCase>(
            BeanDefinition(
                scopeName = SessionManager.scope.getDefaultKey(),
                clazz = GetCalibrationStatusUseCase::class,
                qualifier = null,
                instanceFactory = CalibrationStatusUseCaseFactory,
                kind = DefinitionKind.Singleton,
                secondaryTypes = emptyList(),
            )
        ).run {
            module.add(this@run)
            if (module.createdAtStart) module.bindEager(this@run)
            ModuleRegistrar(module, this@run)
        }

        SingleInstanceDefinition<GetDisplayClarityCardUseCase>(
            BeanDefinition(
                scopeName = SessionManager.scope.getDefaultKey(),
                clazz = GetDisplayClarityCardUseCase::class,
                qualifier = null,
                instanceFactory = DisplayClarityCardUseCaseFactory,
                kind = DefinitionKind.Singleton,
                secondaryTypes = emptyList(),
            )
        ).run {
            module.add(this@run)
            if (module.createdAtStart) module.bindEager(this@run)
            ModuleRegistrar(module, this@run)
        }

        SingleInstanceDefinition<GetDisplayEventListUseCase>(
            BeanDefinition(
                scopeName = SessionManager.scope.getDefaultKey(),
                clazz = GetDisplayEventListUseCase::class,
                qualifier = null,
                instanceFactory = GetDisplayEventListUseCaseFactory,
                kind = DefinitionKind.Singleton,
                secondaryTypes = emptyList(),
            )
        ).run {
            module.add(this@run)
            if (module.createdAtStart) module.bindEager(this@run)
            ModuleRegistrar(module, this@run)
        }

        SingleInstanceDefinition<GetEventPhotoUriUseCase>(
            BeanDefinition(
                scopeName = SessionManager.scope.getDefaultKey(),
                clazz = GetEventPhotoUriUseCase::class,
                qualifier = null,
                instanceFactory = EventPhotoUriUseCaseFactory,
                kind = DefinitionKind.Singleton,
                secondaryTypes = emptyList(),
            )
        ).run {
            module.add(this@run)
            if (module.createdAtStart) module.bindEager(this@run)
            ModuleRegistrar(module, this@run)
        }

        SingleInstanceDefinition<GetGlucoseReadingStateUseCase>(
            BeanDefinition(
                scopeName = SessionManager.scope.getDefaultKey(),
                clazz = GetGlucoseReadingStateUseCase::class,
                qualifier = null,
                instanceFactory = GetGlucoseReadingStateUseCaseFactory,
                kind = DefinitionKind.Singleton,
                secondaryTypes = emptyList(),
            )
        ).run {
            module.add(this@run)
            if (module.createdAtStart) module.bindEager(this@run)
            ModuleRegistrar(module, this@run)
        }

        // GetUOMUseCase uses a Provider-named object rather than a Factory-named one. In this
        // method, both kinds of object are passed the same way, as instanceFactory.
        SingleInstanceDefinition<GetUOMUseCase>(
            BeanDefinition(
                scopeName = SessionManager.scope.getDefaultKey(),
                clazz = GetUOMUseCase::class,
                qualifier = null,
                instanceFactory = GetUOMUseCaseProvider,
                kind = DefinitionKind.Singleton,
                secondaryTypes = emptyList(),
            )
        ).run {
            module.add(this@run)
            if (module.createdAtStart) module.bindEager(this@run)
            ModuleRegistrar(module, this@run)
        }

        SingleInstanceDefinition<RestrictFutureTimeSelectionUseCase>(
            BeanDefinition(
                scopeName = SessionManager.scope.getDefaultKey(),
                clazz = RestrictFutureTimeSelectionUseCase::class,
                qualifier = null,
                instanceFactory = RestrictFutureTimeUseCaseProvider,
                kind = DefinitionKind.Singleton,
                secondaryTypes = emptyList(),
            )
        ).run {
            module.add(this@run)
            if (module.createdAtStart) module.bindEager(this@run)
            ModuleRegistrar(module, this@run)
        }

        // GetNovoMedicationDisplayNameLocalizationUseCase is created by NovoUseCaseFactory. Its
        // definition differs from the others only in clazz and instanceFactory.
        SingleInstanceDefinition<GetNovoMedicationDisplayNameLocalizationUseCase>(
            BeanDefinition(
                scopeName = SessionManager.scope.getDefaultKey(),
                clazz = GetNovoMedicationDisplayNameLocalizationUseCase::class,
                qualifier = null,
                instanceFactory = NovoUseCaseFactory,
                kind = DefinitionKind.Singleton,
                secondaryTypes = emptyList(),
            )
        ).run {
            module.add(this@run)
            if (module.createdAtStart) module.bindEager(this@run)
            ModuleRegistrar(module, this@run)
        }

        // HealthConnectStatusFormatter and GetHealthConnectStateFlowUseCase below are two separate
        // singletons with separate factories. Resolving one does not create the other unless a
        // factory does so.
        SingleInstanceDefinition<HealthConnectStatusFormatter>(
            BeanDefinition(
                scopeName = SessionManager.scope.getDefaultKey(),
                clazz = HealthConnectStatusFormatter::class,
                qualifier = null,
                instanceFactory = HealthConnectStatusFormatterFactory,
                kind = DefinitionKind.Singleton,
                secondaryTypes = emptyList(),
            )
        ).run {
            module.add(this@run)
            if (module.createdAtStart) module.bindEager(this@run)
            ModuleRegistrar(module, this@run)
        }

        SingleInstanceDefinition<GetHealthConnectStateFlowUseCase>(
            BeanDefinition(
                scopeName = SessionManager.scope.getDefaultKey(),
                clazz = GetHealthConnectStateFlowUseCase::class,
                qualifier = null,
                instanceFactory = StateUseCaseFactory,
                kind = DefinitionKind.Singleton,
                secondaryTypes = emptyList(),
            )
        ).run {
            module.add(this@run)
            if (module.createdAtStart) module.bindEager(this@run)
            ModuleRegistrar(module, this@run)
        }

        // ToolTipManager is the only definition here that uses FactoryInstanceDefinition with kind
        // Factory. Each request therefore gets a new instance instead of a shared one.
        FactoryInstanceDefinition<ToolTipManager>(
            BeanDefinition(
                scopeName = SessionManager.scope.getDefaultKey(),
                clazz = ToolTipManager::class,
                qualifier = null,
                instanceFactory = ToolTipManagerFactory,
                kind = DefinitionKind.Factory,
                secondaryTypes = emptyList(),
            )
        ).run {
            // There is no bindEager step for the factory. For example, with createdAtStart true
            // this method makes 22 eager binds, one per singleton, and none for ToolTipManager.
            // With it false, it makes zero.
            module.add(this@run)
            // The factory definition is still passed to ModuleRegistrar, in the same position
            // after add as the singletons.
            ModuleRegistrar(module, this@run)
        }

        // IDexBulkDataLogger is built by EventLoggerFactory and shared as one instance across this
        // scope.
        SingleInstanceDefinition<IDexBulkDataLogger>(
            BeanDefinition(
                scopeName = SessionManager.scope.getDefaultKey(),
                clazz = IDexBulkDataLogger::class,
                qualifier = null,
                instanceFactory = EventLoggerFactory,
                kind = DefinitionKind.Singleton,
                secondaryTypes = emptyList(),
            )
        ).run {
            module.add(this@run)
            if (module.createdAtStart) module.bindEager(this@run)
            ModuleRegistrar(module, this@run)
        }

        // IDeveloperLogger is created by PairNonNullCheckLambda as it stands. Consumers of both
        // logger types resolve them separately, since each definition has an empty secondaryTypes
        // list.
        SingleInstanceDefinition<IDeveloperLogger>(
            BeanDefinition(
                scopeName = SessionManager.scope.getDefaultKey(),
                clazz = IDeveloperLogger::class,
                qualifier = null,
                instanceFactory = PairNonNullCheckLambda,
                kind = DefinitionKind.Singleton,
                secondaryTypes = emptyList(),
            )
        ).run {
            module.add(this@run)
            if (module.createdAtStart) module.bindEager(this@run)
            ModuleRegistrar(module, this@run)
        }

        // ISensorReadingProvider instances come from ServiceLocatorFactory. Because the qualifier
        // is null, only one ISensorReadingProvider can be told apart in this scope.
        SingleInstanceDefinition<ISensorReadingProvider>(
            BeanDefinition(
                scopeName = SessionManager.scope.getDefaultKey(),
                clazz = ISensorReadingProvider::class,
                qualifier = null,
                instanceFactory = ServiceLocatorFactory,
                kind = DefinitionKind.Singleton,
                secondaryTypes = emptyList(),
            )
        ).run {
            module.add(this@run)
            if (module.createdAtStart) module.bindEager(this@run)
            ModuleRegistrar(module, this@run)
        }

        // EventSettingsRepository is a singleton, so settings read or cached through it are shared
        // by every consumer in the scope.
        SingleInstanceDefinition<EventSettingsRepository>(
            BeanDefinition(
                scopeName = SessionManager.scope.getDefaultKey(),
                clazz = EventSettingsRepository::class,
                qualifier = null,
                instanceFactory = EventSettingsRepositoryFactory,
                kind = DefinitionKind.Singleton,
                secondaryTypes = emptyList(),
            )
        ).run {
            module.add(this@run)
            if (module.createdAtStart) module.bindEager(this@run)
            ModuleRegistrar(module, this@run)
        }

        // PhotoSync is the last definition added. A new definition should follow the same add,
        // optional bindEager, then ModuleRegistrar sequence and use a distinct clazz. With a null
        // qualifier, two definitions of one clazz in one scope share the same key.
        SingleInstanceDefinition<PhotoSync>(
            BeanDefinition(
                scopeName = SessionManager.scope.getDefaultKey(),
                clazz = PhotoSync::class,
                qualifier = null,
                instanceFactory = PhotoSyncFactory,
                kind = DefinitionKind.Singleton,
                secondaryTypes = emptyList(),
            )
        ).run {
            module.add(this@run)
            if (module.createdAtStart) module.bindEager(this@run)
            ModuleRegistrar(module, this@run)
        }

    }
}
