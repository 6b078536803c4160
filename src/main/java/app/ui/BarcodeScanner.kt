/*
 * Runs barcode detection on an input image. It fetches the zzg component from the shared
 * MlKitContext, calls zzb with the result of zzh.zze(), and returns the asynchronous Task that
 * process gives back. dispatch exposes the same call through a numeric code.
 */
package app.ui

import com.google.android.gms.tasks.Task
import com.google.mlkit.common.sdkinternal.MlKitContext
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.barcode.internal.zzg
import com.google.mlkit.vision.barcode.internal.zzh
import com.google.mlkit.vision.common.InputImage

class BarcodeScanner : BarcodeProcessor {

   override fun process(inputImage: InputImage): Task<List<Barcode>> {
      return (MlKitContext.getInstance().get(zzg::class.java) as zzg)
         .zzb(zzh.zze())
         .process(inputImage);
   }

   // Routes a numeric call code to the matching member.
   override fun dispatch(code: Int, vararg args: Any?): Any? {
      return when (code % (0xbe4e639f.toInt() xor KeyProvider.get())) {
         // args[0] must be an InputImage, or the cast throws.
         7726 -> process(args[0] as InputImage)
         else -> null
      }
   }
}
