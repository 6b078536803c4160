/*
 * Registers two root-scoped factory definitions on the given ModuleBuilder2, one for
 * HealthConnectConfig and one for HealthConnectionStringCollection, each built from its matching
 * definition object. Each provider is passed to addCallback, then wrapped in a DefinitionHandle
 * whose result is discarded.
 */
package app.ui

import com.fendaria.appco.dexeventsui.utils.HealthConnectionStringCollection
import com.fendaria.appco.dexeventsui.utils.healthconnect.HealthConnectConfig

object HealthConnectSetup: Function1<ModuleBuilder2, Unit> {
    override fun invoke(params: ModuleBuilder2) {
        val configFactory = FactoryProvider(
            InstanceDefinition(
                ScopeQualifiers.root(),
                HealthConnectConfig::class,
                null,
                HealthConnectConfigDefinition,
                DefinitionKind.Factory,
                emptyList()
            )
        )
        params.addCallback(configFactory)
        DefinitionHandle(params, configFactory)

        // The second registration follows the same steps, so both types share one scope and kind.
        val stringsFactory = FactoryProvider(
            InstanceDefinition(
                ScopeQualifiers.root(),
                HealthConnectionStringCollection::class,
                null,
                HealthConnectionStringCollectionDefinition,
                DefinitionKind.Factory,
                emptyList()
            )
        )
        params.addCallback(stringsFactory)
        DefinitionHandle(params, stringsFactory)
    }
}
