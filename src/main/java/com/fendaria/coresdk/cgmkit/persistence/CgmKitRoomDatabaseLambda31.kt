package com.fendaria.coresdk.cgmkit.persistence

import com.fendaria.sdkutils.reflect.ValueCache

class CgmKitRoomDatabaseLambda31(@JvmField val database: CgmKitRoomDatabase) : Function0<Any?> {

   // Only the selector that maps to 2585 runs the lambda; any other yields null.
   private fun dispatch(selector: Int, vararg args: Any?): Any? {
      // A zero divisor makes % throw ArithmeticException, and a negative selector gives a
      // non-positive remainder, so it never matches.
      if (selector % (ValueCache.getValue() xor 0xdaf37513.toInt()) != 2585) {
         return null
      }
      return CgmKitRoomDatabase.runLambda31(database)
   }

   override fun invoke(): Any? {
      return dispatch(462100)
   }

   fun invokeWith(selector: Int, vararg args: Any?): Any? {
      return dispatch(selector, *args)
   }
}
