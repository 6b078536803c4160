package app.ui

import android.content.ComponentCallbacks
import com.fendaria.coresdk.cgmkit.persistence.quietmodes.IQuietModesRecordRepository

/**
 * Provides an instance of [IQuietModesRecordRepository].
 *
 * The repository is resolved for the given callbacks, qualifier and parameter function.
 *
 * @param callbacks The callbacks the repository is resolved for.
 * @param qualifier The qualifier passed on to the resolution.
 * @param function The parameter function passed on to the resolution.
 * @return An instance of [IQuietModesRecordRepository].
 */
class QuietModesRepositoryProvider3(
    private val callbacks: ComponentCallbacks,
    private val qualifier: ValueHolder,
    private val function: Function0<Any?>,
) : Function0<Any?> {
    override fun invoke(): Any {
        return KoinResolver2.resolveKoin(callbacks).get(
            IQuietModesRecordRepository::class,
            qualifier,
            function,
        )
    }
}
