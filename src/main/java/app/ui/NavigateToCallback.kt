/*
 * Adapts the fragment's navigateTo so that invoking this object with an Int navigates from the
 * captured view using that value.
 */
package app.ui

import android.view.View
import com.fendaria.phoenix.ui.screens.onboarding.sensorreadings.OnboardingSensorReadingsTextVersionFragment

/**
 * 适配器类：将 OnboardingSensorReadingsTextVersionFragment.navigateTo 适配为 Kotlin Function1。
 */
class NavigateToCallback(
    @JvmField val fragment: OnboardingSensorReadingsTextVersionFragment?,
    @JvmField val view: View?
) : Function1<Int, Unit> {
    private fun invokeImpl(i: Int, vararg objArray: Any?): Any? {
        // 分派索引由运行时密钥决定
        when (i % (0xbe4e639f.toInt() xor DispatchConstants.getHash())) {
            5815 -> {
                val p1 = objArray[0] as Int
                fragment!!.navigateTo(view!!, p1)
                return Unit
            }
            else -> return null
        }
    }

    fun dispatch(i: Int, vararg objArray: Any?): Any? {
        return invokeImpl(i, *objArray)
    }

    override fun invoke(p1: Int) {
        invokeImpl(1156939, p1)
    }
}
