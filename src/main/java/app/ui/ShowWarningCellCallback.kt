package app.ui

import androidx.lifecycle.MediatorLiveData
import com.fendaria.phoenix.ui.screens.glucose.GlucoseScreenViewModel

// Refreshes the warning cell whenever the observed flag changes.
class ShowWarningCellCallback(
   @JvmField val viewModel: GlucoseScreenViewModel,
   @JvmField val additionalWarningCellData: MediatorLiveData<*>
) : Function1<Boolean?, Unit> {
   override operator fun invoke(value: Boolean?) {
      GlucoseScreenViewModel.`showWarningCell$lambda$30$update$26`(viewModel, additionalWarningCellData);
   }

   // Routes a numeric call code to the matching member.
   fun dispatch(code: Int, vararg args: Any?): Any? {
      return when (code % (0xbe4e639f.toInt() xor KeyProvider.get())) {
         5815 -> invoke(args[0] as Boolean?)
         else -> null
      }
   }
}
