package app.ui

import android.content.ComponentCallbacks
import com.fendaria.coresdk.cgmkit.persistence.repositories.KeyValueDAOWrapper

/**
 * Resolves a [KeyValueDAOWrapper] through the container reached from [callbacks].
 *
 * [qualifier] and [parameters] are passed on to the lookup unchanged.
 */
class KeyValueDaoProvider5(
    val callbacks: ComponentCallbacks,
    val qualifier: InstanceQualifier?,
    val parameters: () -> Any?,
) : () -> KeyValueDAOWrapper {
    override fun invoke(): KeyValueDAOWrapper =
        ScopeResolver
            .resolveKoin(callbacks)
            .get(
                KeyValueDAOWrapper::class,
                qualifier,
                parameters,
            )
}
