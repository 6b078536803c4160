package app.ui

import android.content.ComponentCallbacks

import com.fendaria.dexcomone.persistence.interfaces.IInAppAlertRepository
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/** Resolves the [IInAppAlertRepository] from the Koin scope of [callbacks] each time it is invoked. */
class InAppAlertRepositoryProvider2(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : () -> IInAppAlertRepository {
    override operator fun invoke(): IInAppAlertRepository =
        callbacks.getKoinScope().get(IInAppAlertRepository::class, qualifier, parameters)
}
