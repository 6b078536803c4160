/*
 * Adapts a Boolean callback to SelectUomFragment.onUomChanged with the stored ChoiceDialogBinding
 * and returns whatever that call returns. invoke sends the argument through dispatchCase.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.uom.SelectUomFragment;

import kotlin.jvm.functions.Function1;

public final class UomSelectionHandler implements Function1 {

   public final ChoiceDialogBinding binding;

   private Object dispatchCase(int n, Object... args) {
      switch (n % (0xbe4e639f ^ RandomSource.nextInt3())) {
         case 5815:
            Object it = args[0];
            // The argument is cast to Boolean, so any other type fails with ClassCastException.
            return SelectUomFragment.onUomChanged(this.binding, (Boolean) it);
         default:
            return null;
      }
   }

   @Override
   public final Object invoke(Object obj) {
      return this.dispatchCase(1169185, obj);
   }

   public UomSelectionHandler(ChoiceDialogBinding d) {
      this.binding = d;
   }

   public Object dispatch(int n, Object... args) {
      return this.dispatchCase(n, args);
   }
}
