/*
 * Declares an empty class whose only member is an unnamed, empty companion object.
 */
package com.fendaria.coresdk.transmitterG7.auth

class Authentication () {
    companion object
}
