/*
 * Runs click callbacks on the main thread, dropping any that arrive too soon after the last one
 * that ran. Callers push a lambda through debounceClicks. A collector that the companion's init
 * block starts once reads each value and checks it against the shared timestamp and interval. The
 * StateFlow's initial empty lambda is also collected, which sets lastClickTime at startup.
 */
package com.fendaria.appco.dexpolarisui.widget.utils

import app.ui.MarkerAnnotation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@MarkerAnnotation
class DelayClick {
    companion object {
        /** 上次触发时间戳 */
        private var lastClickTime = 0L

        /** 点击事件间隔时间 (单位毫秒) */
        private var debounceInterval = 150L

        /** 点击事件流 */
        private val delayState = MutableStateFlow<(() -> Unit)>({})// 初始值

        //初始化函数
        init {
            //循环拦截方法
            GlobalScope.launch(Dispatchers.Main) {
                delayState.collect { onClick ->
                    val currentClickTime = System.currentTimeMillis()
                    // Elapsed time in [0, interval) means too soon; e.g. interval 150, last at
                    // 1000: a click at 1100 (100) is dropped, one at 1200 (200) runs.
                    val isContentExists = currentClickTime - lastClickTime in 0 until debounceInterval
                    if (isContentExists) return@collect
                    lastClickTime = currentClickTime
                    onClick.invoke()
                }
            }
        }

        /**
         * 点击事件延迟
         * @param interval 间隔
         * @param onClick 点击事件
         */
        fun debounceClicks(
            interval: Long = 150L,
            onClick: () -> Unit,
        ) {
            //改变间隔值
            debounceInterval = interval
            // The interval is shared by all callers, and StateFlow ignores assigning the same
            // lambda instance again.
            delayState.value = onClick
        }
    }
}
