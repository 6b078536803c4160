/*
 * Acts as a Function0 callback bound to a G7PensSuccessfullyRePairedPenFragment. Invoking it
 * passes that fragment to the fragment class's static invokeCallback through an id-keyed
 * dispatcher and returns the result. It returns null when the id reduces to no known case.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.repairpairing.G7PensSuccessfullyRePairedPenFragment;

import kotlin.jvm.functions.Function0;

public final class RePairedPenCallback implements Function0 {
   public final G7PensSuccessfullyRePairedPenFragment fragment;

   public RePairedPenCallback(G7PensSuccessfullyRePairedPenFragment fragment) {
      this.fragment = fragment;
   }

   // Operation is chosen by the id reduced modulo a runtime key.
   private Object dispatchImpl(int id, Object... args) {
      Object result;
      switch (id % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 5814:
         // fragment is final and set in the constructor, so every invoke targets the same fragment
         // instance.
         result = G7PensSuccessfullyRePairedPenFragment.invokeCallback(this.fragment);
         break;
      default:
         result = null;
      }

      return result;
   }

   @Override
   public final Object invoke() {
      return this.dispatchImpl(458916);
   }

   public Object dispatch(int id, Object... args) {
      return this.dispatchImpl(id, args);
   }
}
