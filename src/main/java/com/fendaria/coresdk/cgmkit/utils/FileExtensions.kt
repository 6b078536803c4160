/*
 * Adds a size-in-whole-mebibytes property to files, truncating any remainder downward.
 */
package com.fendaria.coresdk.cgmkit.utils

import java.io.File

val File.lengthInMbs: Long
    @JvmName("lengthInMbs")
    get() = length() / 1048576
