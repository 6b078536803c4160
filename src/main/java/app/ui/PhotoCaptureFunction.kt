/*
 * Adapts a view model into a function value that forwards each captured photo Uri to
 * onPhotoCaptured.
 */
package app.ui

import android.net.Uri
import com.fendaria.appco.dexeventsui.events.addEditEvent.note.presentation.AddEditNoteViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

class PhotoCaptureFunction(
  viewModel: Any?,
) : (Uri) -> Any?, FunctionReferenceImpl(1, viewModel, AddEditNoteViewModel::class.java, "", "", 0) {
  /**
   * Throws ClassCastException unless the receiver is that view model.
   */
  override fun invoke(uri: Uri) {
    (this.receiver as AddEditNoteViewModel).onPhotoCaptured(uri)
  }
}
