package com.fendaria.coresdk.cgmkit.utils

import android.content.Context

import com.fendaria.sdkutils.reflect.DispatchKey

internal fun wbGuard(context: Context): Boolean {
    return dispatchWb(212829, context) as Boolean
}

fun dispatchWb(i: Int, vararg objArr: Any?): Any? {
    if (i % (DispatchKey.current() xor 0xdaf37513.toInt()) != 1) {
        return null
    }
    objArr[0] as Context
    return true
}
