/*
 * A stateless function object that reads the current cards content value from an
 * AnalyticsStringCollection. The shared INSTANCE lets callers reuse one object, and dispatch sends
 * a code whose remainder is 5815 to invoke.
 */
package app.ui

import com.fendaria.appco.dexanalytics.presentation.stringcollection.AnalyticsStringCollection
import kotlin.jvm.internal.Lambda

class CardsSelector11 : Lambda<Any?>(1), Function1<AnalyticsStringCollection, Any?> {

   override fun invoke(collection: AnalyticsStringCollection): Any? {
      return collection.cards.content.value
   }

   // Routes a numeric call code to the matching member.
   fun dispatch(code: Int, vararg args: Any?): Any? {
      return when (code % (0xbe4e639f.toInt() xor KeyProvider.get())) {
         5815 -> invoke(args[0] as AnalyticsStringCollection)
         else -> null
      }
   }

   companion object {
      /**
       * JvmField exposes INSTANCE as a plain static field to Java callers.
       */
      @JvmField
      val INSTANCE = CardsSelector11()
   }
}
