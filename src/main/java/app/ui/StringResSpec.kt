/*
 * Defines a MenuItem4 with a standard header, a fixed item resource, the caller's string resource,
 * a decoded string and null.
 */
package app.ui

import androidx.annotation.StringRes

class StringResSpec(
  @StringRes resId: Int
) : MenuItem4(
    MenuItemHeader(HeaderStyles.standard, ResourceIds79.headerResource),
    ResourceIds79.itemResource,
    resId,
    StringDecoder3.decode("", (StringKey.value() xor 0x6a65).toShort()),
    null
) {
}
