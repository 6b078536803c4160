/*
 * Returns the Koin scope for a service, reusing one already registered under the describeObject id
 * or creating it with the service as source.
 */
package app.ui

import android.app.Service

public class ServiceComponentLazy(private val service: Service) : Function0<Any> {
    override fun invoke(): Any {
        // Throws IllegalStateException unless the service is a ViewModelHost.
        check(this.service is ViewModelHost) {
            MessageDecoder.decode("", (StringMask.value() xor 0x44dd).toShort())
        }
        val koin = DependencyInjection.getKoin2(this.service)
        val scopeId = koin.getScopeOrNull(DoseWarningScreen.describeObject(this.service))
            ?: koin.createScope(
                DoseWarningScreen.describeObject(this.service),
                KoinHelper.kClassOf(this.service),
                this.service
            )

        return scopeId
    }
}
