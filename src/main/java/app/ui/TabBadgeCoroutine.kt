/*
 * Runs activity.bindEventsTabBadge for one tab index as suspending work. invoke first makes a
 * fresh copy through create, whose label starts at 0, and then runs invokeSuspend on that copy.
 */
package app.ui

import com.fendaria.phoenix.ui.MainActivity
import kotlinx.coroutines.CoroutineScope

class TabBadgeCoroutine(
    private val activity: MainActivity,
    private val tabIndex: Int
) {
    private var label: Int = 0

    suspend fun invokeSuspend() {
        // check throws IllegalStateException when label is not 0, and builds its message only in
        // that case.
        check(label == 0) {
            EventScreens2.decodeText(
                "",
                (DecodeSeed.value() xor -24972).toShort(),
                (DecodeSeed.value() xor -14257).toShort()
            )
        }
        activity.bindEventsTabBadge(tabIndex)
    }

    /**
     * Returns a new instance with the same activity and tab index. The scope argument is not used.
     */
    fun create(scope: CoroutineScope): TabBadgeCoroutine =
        TabBadgeCoroutine(activity, tabIndex)

    suspend operator fun invoke(scope: CoroutineScope) {
        create(scope).invokeSuspend()
    }
}
