/*
 * Reads the Intent that a Compose State currently holds, which may be null.
 */
package app.ui

import android.content.Intent
import androidx.compose.runtime.State

fun State<Intent?>.unwrapIntent(): Intent? = value
