/*
 * Restart function for a composable: each invoke re-runs OnboardingScreens2.OnboardingContent with
 * the three stored lambdas and the stored default bits, ignoring the incoming changed argument.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableWrapper5 implements Function2 {

   public final Function0 first;
   public final Function0 second;
   public final Function0 third;
   public final int changedBits;
   public final int defaultBits;

   public ComposableWrapper5(Function0 first, Function0 second, Function0 third, int changedBits, int defaultBits) {
      this.first = first;
      this.second = second;
      this.third = third;
      this.changedBits = changedBits;
      this.defaultBits = defaultBits;
   }

   @Override
   public final Object invoke(Object $composer, Object $changed) {
      // Bit 0 is set on the stored changed bits before updateChangedFlags adjusts them, so the
      // re-run does not rely on the caller's flags.
      OnboardingScreens2.OnboardingContent(this.first,this.second,this.third, (Composer) $composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.defaultBits);
      return Unit.INSTANCE;
   }
}
