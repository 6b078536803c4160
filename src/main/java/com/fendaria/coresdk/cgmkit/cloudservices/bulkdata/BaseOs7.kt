package com.fendaria.coresdk.cgmkit.cloudservices.bulkdata

import android.os.Build
import com.fendaria.sdkutils.reflect.ConstantKeyC

object BaseOs7 {
  @JvmStatic
  fun baseOs(): String? = dispatch(149948) as String?

  // Runs the call only when the selector matches the key.
  @JvmStatic
  fun dispatch(selector: Int, vararg args: Any?): Any? {
    if (selector % (ConstantKeyC.key() xor 0xdaf37513.toInt()) != 1) {
      return null
    }
    return Build.VERSION.BASE_OS
  }
}
