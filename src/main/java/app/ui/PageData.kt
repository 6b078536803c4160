/*
 * Serializable record with a title that defaults to null; its base record gets text that
 * TextCipher decodes using two keys derived from CipherSeed.
 */
package app.ui

import kotlinx.serialization.Serializable

@Serializable
data class PageData(
  val title: String? = null
) : BaseRecord2(
  // encoded constant, decoded at runtime
  TextCipher.decode(
    "",
    CipherSeed.value().let { (it or 0xffff8409.toInt()) and (it.inv() or (-31735).inv()) }.toShort(),
    CipherSeed.value().let { ((-18288).inv() and it) or (it.inv() and 0x476f.inv()) }.toShort()
  )
)
