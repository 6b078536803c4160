@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class ContentLambda4(
    private val num: Int
) : Function2<Composer, Int, Unit> {

    // Restarts the composable with the force bit of its change flags set.
    override operator fun invoke(composer: Composer, int: Int) {
        StringDecoder3.Preview(composer, updateChangedFlags(-1 - ((-1 - num) and (-1 - 1))))
    }
}
