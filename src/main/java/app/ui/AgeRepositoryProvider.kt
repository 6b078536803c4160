/*
 * Acts as a no-argument factory that fetches an AgeRepository from Koin dependency injection
 * whenever it is invoked.
 */
package app.ui

import android.content.ComponentCallbacks

import com.fendaria.phoenix.ui.screens.onboarding.express.sensorinsertion.data.AgeRepository

class AgeRepositoryProvider(
    private val context: ComponentCallbacks,
    private val qualifier: Parcelize?,
    private val parameters: (() -> Any?)?
) : () -> AgeRepository {
    override fun invoke(): AgeRepository {
        // Resolution happens on every call, passing the stored qualifier and parameters through
        // unchanged.
        return KoinResolver2.resolveKoin(this.context)
            .get(AgeRepository::class, this.qualifier, this.parameters)
    }
}
