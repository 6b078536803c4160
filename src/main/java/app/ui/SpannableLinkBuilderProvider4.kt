/*
 * Supplies a SpannableLinkBuilder on demand: each call looks one up by class, qualifier and
 * parameters in the scope that ComponentScopes.scopeOf returns for the held callbacks.
 */
package app.ui

import android.content.ComponentCallbacks
import com.fendaria.phoenix.util.SpannableLinkBuilder

class SpannableLinkBuilderProvider4(
    val callbacks: ComponentCallbacks,
    val qualifier: Qualifier?,
    val parameters: () -> Any?,
) : () -> SpannableLinkBuilder {
    override fun invoke(): SpannableLinkBuilder {
        val callbacks = this.callbacks
        val qualifier = this.qualifier
        val parameters = this.parameters
        return ComponentScopes.scopeOf(callbacks).get(
            SpannableLinkBuilder::class,
            qualifier,
            parameters,
        )
    }
}
