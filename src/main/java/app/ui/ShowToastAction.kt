/*
 * Shows the held message as a short toast; a message that is not a TextToastMessage makes the cast
 * throw.
 */
package app.ui

import android.content.Context
import android.widget.Toast

internal class ShowToastAction(private val context: Context, private val message: ToastMessageHolder) :
    () -> Unit {
  override fun invoke() {
    Toast.makeText(context, (message as TextToastMessage).text, Toast.LENGTH_SHORT).show()
  }
}
