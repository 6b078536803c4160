/*
 * Declares an empty class with no members, marked ProtectedClass.
 */
package app.ui

import com.fendaria.sdkutils.reflect.ProtectedClass

@ProtectedClass
class EmptyMarker23 {
}
