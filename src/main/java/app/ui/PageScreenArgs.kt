package app.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import androidx.compose.runtime.internal.StabilityInferred

@Generated
@StabilityInferred(parameters = 1)
data class PageScreenArgs(
    val enabled: Boolean = true,
    val pageCount: Int = DefaultValues.defaultPageCount,
    val visible: Boolean = true,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean(String(charArrayOf('\u0001', '?', '\u006a')), this.enabled)
        result.putInt(String(charArrayOf('\u0002', '\u0003')), this.pageCount)
        result.putBoolean(String(charArrayOf('\u0001', '?')), this.visible)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set(String(charArrayOf('\u0015', '\u006a', '\u0003', 'U', '\u0002', '~', '\t', 'l', '\u000c')), this.enabled)
        result.set(String(charArrayOf('\u0002', '\u0003')), this.pageCount)
        result.set(String(charArrayOf('\u000e', '\u006b', '\u000f')), this.visible)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PageScreenArgs {
            bundle.classLoader = PageScreenArgs::class.java.classLoader
            val enabled: Boolean
            if (bundle.containsKey(String(charArrayOf('\u0001', '?', '\u006a')))) {
                enabled = bundle.getBoolean(String(charArrayOf('\u0001', '?', '\u006a')))
            } else {
                enabled = true
            }
            val pageCount: Int
            if (bundle.containsKey(String(charArrayOf('\u0002', '\u0003')))) {
                pageCount = bundle.getInt(String(charArrayOf('\u0002', '\u0003')))
            } else {
                pageCount = DefaultValues.defaultPageCount
            }
            val visible: Boolean
            if (bundle.containsKey(String(charArrayOf('\u0001', '?')))) {
                visible = bundle.getBoolean(String(charArrayOf('\u0001', '?')))
            } else {
                visible = true
            }
            return PageScreenArgs(enabled, pageCount, visible)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PageScreenArgs {
            val enabled: Boolean
            if (savedStateHandle.contains(String(charArrayOf('\u0015', '\u006a', '\u0003', 'U', '\u0002', '~', '\t', 'l', '\u000c')))) {
                enabled = savedStateHandle.get<Boolean>(String(charArrayOf('\u0015', '\u006a', '\u0003', 'U', '\u0002', '~', '\t', 'l', '\u000c'))) ?: throw IllegalArgumentException("")
            } else {
                enabled = true
            }
            val pageCount: Int
            if (savedStateHandle.contains(String(charArrayOf('\u0002', '\u0003')))) {
                pageCount = savedStateHandle.get<Int>(String(charArrayOf('\u0002', '\u0003'))) ?: throw IllegalArgumentException("")
            } else {
                pageCount = DefaultValues.defaultPageCount
            }
            val visible: Boolean
            if (savedStateHandle.contains(String(charArrayOf('\u000e', '\u006b', '\u000f')))) {
                visible = savedStateHandle.get<Boolean>(String(charArrayOf('\u000e', '\u006b', '\u000f'))) ?: throw IllegalArgumentException("")
            } else {
                visible = true
            }
            return PageScreenArgs(enabled, pageCount, visible)
        }
    }
}
