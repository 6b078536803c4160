/*
 * Holds three page navigation arguments and converts them to and from a Bundle or a
 * SavedStateHandle. Each key, and each error message, is built at runtime, either by a decoder
 * call or by an inline loop that maps each code point through CharMapper using a value from a seed
 * object. Writing and reading use separate builders, so each pair must yield the same key string,
 * or a read misses the key and falls back to its default. On read, a missing key gives true for
 * the two booleans and DefaultValues.DEFAULT_PAGE_INDEX for the index.
 */
package app.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Navigation arguments. The argument keys and error messages are decoded at runtime.
 */
data class PageNavArgs(
   val restricted: Boolean = true,
   val defaultPageIndex: Int = DefaultValues.DEFAULT_PAGE_INDEX,
   val defaultNightMode: Boolean = true,
): NavArgs {
   /**
    * Stores each property under its built key, so fromBundle can restore an equal instance.
    */
   fun toBundle() = Bundle().apply {
      putBoolean(EntryDecoder.decode("", (StringSeed.current() xor 0x276a).toShort(), (StringSeed.current() xor 0x3e00).toShort()), restricted)
      putInt(run {
         val seed = (ValueSeed.current() xor 0x64b).toShort()
         // The array is sized by the input's char count, since each code point fills at most one
         // slot; String(codes, 0, index) keeps only the filled slots, which is fewer when
         // surrogate pairs occur.
         val codes = IntArray("".length)
         val reader = CodePointReader("")
         var index = 0
         while (reader.hasNext()) {
            val code = reader.next()
            val mapper = CharMapper.forCode(code)
            // Each code point is shifted by twice the seed plus its position. With a seed of 5,
            // the code point at index 2 moves by 12 offsets within its mapper's range.
            codes[index] = mapper.fromOffset(seed + seed + index + mapper.toOffset(code))
            index++
         }
         String(codes, 0, index)
      }, defaultPageIndex)
      putBoolean(ArgumentDecoder.decode("", (TokenSeed.current() xor 0x26ad).toShort(), (TokenSeed.current() xor 0x6739).toShort()), defaultNightMode)
   }

   /**
    * Fills a SavedStateHandle with the same three values, using keys built independently of those
    * in toBundle.
    */
   fun toSavedStateHandle() = SavedStateHandle().apply {
      set(HandleDecoder.decode("", (NameSeed.current() xor 0x6176).toShort()), restricted)
      set(run {
         val seed = (TextSeed.current() xor 0x4a6d).toShort()
         val codes = IntArray("".length)
         val reader = CodePointReader("")
         var index = 0
         while (reader.hasNext()) {
            val code = reader.next()
            val mapper = CharMapper.forCode(code)
            // The mask cycles through KeyTable.offsets by index, so a key longer than the table
            // reuses its entries from the start.
            val mask = KeyTable.offsets[index % KeyTable.offsets.size].toInt()
            codes[index] = mapper.fromOffset(mapper.toOffset(code) - ((seed + index) xor mask))
            index++
         }
         String(codes, 0, index)
      }, defaultPageIndex)
      set(run {
         val first = (NameSeed.current() xor 0x25d3).toShort()
         val step = (NameSeed.current() xor 0x27b4).toShort()
         val codes = IntArray("".length)
         val reader = CodePointReader("")
         var index = 0
         while (reader.hasNext()) {
            val code = reader.next()
            val mapper = CharMapper.forCode(code)
            val mask = KeyTable.offsets[index % KeyTable.offsets.size].toInt()
            // The shift grows linearly by step per position, starting from twice first, before the
            // mask is applied.
            val mixed = (first + first + index * step) xor mask
            codes[index] = mapper.fromOffset(mixed + mapper.toOffset(code))
            index++
         }
         String(codes, 0, index)
      }, defaultNightMode)
   }

   companion object {
      @JvmStatic
      fun fromBundle(bundle: Bundle): PageNavArgs {
         // Sets the class loader before any lookup, so the bundle unmarshals with this class's
         // loader.
         bundle.classLoader = PageNavArgs::class.java.classLoader
         return PageNavArgs(
            restricted = run {
               val base = (LabelSeed.current() xor -31604).toShort()
               val step = (LabelSeed.current() xor -13744).toShort()
               val codes = IntArray("".length)
               val reader = CodePointReader("")
               var index = 0
               while (reader.hasNext()) {
                  val code = reader.next()
                  val mapper = CharMapper.forCode(code)
                  val mask = KeyTable.offsets[index % KeyTable.offsets.size].toInt()
                  codes[index] = mapper.fromOffset(mapper.toOffset(code) - ((index * step + base) xor mask))
                  index++
               }
               val key = String(codes, 0, index)
               // The containsKey check keeps the default of true when the key is absent, rather
               // than the false that getBoolean returns for a missing key.
               if (bundle.containsKey(key)) {
                  bundle.getBoolean(key)
               } else true
            },
            defaultPageIndex = run {
               val key = TextDecoder.decode("", (TokenSeed.current() xor 0x6d01).toShort(), (TokenSeed.current() xor 0x24ee).toShort())
               if (bundle.containsKey(key)) {
                  // getInt is reached only when the key exists, so a missing index keeps the
                  // shared default instead of 0.
                  bundle.getInt(key)
               } else DefaultValues.DEFAULT_PAGE_INDEX
            },
            defaultNightMode = run {
               val key = LabelDecoder.decode("", (ValueSeed.current() xor 0x73d6).toShort(), (ValueSeed.current() xor 0x2075).toShort())
               if (bundle.containsKey(key)) {
                  bundle.getBoolean(key)
               } else true
            }
         )
      }

      @JvmStatic
      fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PageNavArgs {
         return PageNavArgs(
            restricted = run {
               val key = KeyDecoder.decode("", (CodeSeed.current() xor 0x4d9e).toShort())
               // A present key holding null is rejected with IllegalArgumentException; an absent
               // key falls through to the default of true.
               if (savedStateHandle.contains(key)) {
                  savedStateHandle.get<Boolean>(key) ?: run {
                     val seed = StringSeed.current()
                     throw IllegalArgumentException(MessageDecoder.decode("", (seed xor 0x82).toShort(), (StringSeed.current() xor 0x2ad3).toShort()))
                  }
               } else true
            },
            defaultPageIndex = run {
               val key = FieldDecoder.decode("", (NameSeed.current() xor 0x21ee).toShort())
               if (savedStateHandle.contains(key)) {
                  // A stored null index throws, while an absent key yields
                  // DefaultValues.DEFAULT_PAGE_INDEX.
                  savedStateHandle.get<Int>(key) ?: throw IllegalArgumentException(ErrorDecoder.decode("", (CodeSeed.current() xor 0x3629).toShort()))
               } else DefaultValues.DEFAULT_PAGE_INDEX
            },
            defaultNightMode = run {
               val key = NameDecoder.decode("", (NameSeed.current() xor 0xd47).toShort())
               if (savedStateHandle.contains(key)) {
                  savedStateHandle.get<Boolean>(key) ?: throw IllegalArgumentException(run {
                     val seed = (StringSeed.current() xor 0x75f).toShort()
                     val codes = IntArray("".length)
                     val reader = CodePointReader("")
                     var index = 0
                     while (reader.hasNext()) {
                        val code = reader.next()
                        val mapper = CharMapper.forCode(code)
                        // The message is built by subtracting the seed XORed with each position
                        // from the code point's offset.
                        codes[index] = mapper.fromOffset(mapper.toOffset(code) - (seed.toInt() xor index))
                        index++
                     }
                     String(codes, 0, index)
                  })
               } else true
            }
         )
      }
   }
}
