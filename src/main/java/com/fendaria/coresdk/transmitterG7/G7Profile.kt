/*
 * Declares a class with no members and an empty companion object, so nothing is stored or computed
 * here.
 */
package com.fendaria.coresdk.transmitterG7

class G7Profile {
    companion object
}
