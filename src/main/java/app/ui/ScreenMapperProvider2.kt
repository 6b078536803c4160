package app.ui

import android.content.ComponentCallbacks
import com.fendaria.dexcomone.ui.uiutils.bulkdata.map.IScreenMapper

internal class ScreenMapperProvider2(
    private val context: ComponentCallbacks,
    private val qualifier: Qualifier,
    private val parameters: (() -> ParametersHolder),
) : (() -> IScreenMapper) {
    /**
     * Resolves the screen mapper from the scope of the given component.
     */
    override fun invoke(): IScreenMapper {
        return ComponentScopes.scopeOf(context)
            .get(IScreenMapper::class, qualifier, parameters)
    }
}
