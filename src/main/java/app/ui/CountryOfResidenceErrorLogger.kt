/*
 * Implements a three-argument error callback that writes the exception and the message to the
 * given service's dev logger.
 */
package app.ui

import com.fendaria.dexcomone.utils.CountryOfResidenceService
import kotlin.coroutines.CoroutineContext

class CountryOfResidenceErrorLogger(private val service: CountryOfResidenceService):
    Function3<Throwable, String, CoroutineContext, Unit> {
    override fun invoke(exception: Throwable, message: String, workerContext: CoroutineContext) {
        // The tag is empty, and the exception's string form is joined to the message with no
        // separator between them.
        service.devLogger.e("", "$exception$message")
    }
}
