/*
 * Callback that converts any thrown error through AppExceptionFactory and stores the result in the
 * shared reference.
 */
package app.ui

import kotlin.jvm.internal.Ref

class ErrorRefSetter(private val errorRef: Ref.ObjectRef<AppException>) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        errorRef.element = AppExceptionFactory.fromThrowable(e)
    }
}
