/*
 * Function0 that captures a fragment and a flag and, through handle, passes both to
 * FragmentLifecycleMonitor.resolveHost and returns its result.
 */
package app.ui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

public final class FragmentInvoker implements Function0 {
   public final Fragment $this_requireHost;
   public final boolean $allowViewLifecycle;

   public FragmentInvoker(Fragment fragment, boolean allowViewLifecycle) {
      this.$this_requireHost = fragment;
      this.$allowViewLifecycle = allowViewLifecycle;
   }

   // Routes each call by its key
   private Object handle(int i, Object... objArr) {
      // The branch depends on the key reduced modulo a value mixed from RandomSource; any other
      // remainder gives null.
      switch (i % (0xbe4e639f ^ RandomSource.nextInt())) {
         case 5814:
            return FragmentLifecycleMonitor.resolveHost(this.$this_requireHost, this.$allowViewLifecycle);
         default:
            return null;
      }
   }

   @Override
   public final Object invoke() {
      return handle(1107954);
   }

   public Object dispatch(int i, Object... objArr) {
      return handle(i, objArr);
   }
}
