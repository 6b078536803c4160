/*
 * Chooses the transition for an arriving image result. Results from the memory cache, and any that
 * are not the first resource, get the empty matcher from NullCache. Others get an
 * AnimatingConsumer built from the animation provider, created on first need and kept in
 * cachedTransition. The constructors accept an animation id, an Animation or a provider, and wrap
 * the first two.
 */
package app.ui;

import android.view.animation.Animation;

public class ViewAnimationFactory<R> implements ImageRequestBuilder<R> {
   public final AnimationProvider2 animationProvider;
   public ResultMatcher<R> cachedTransition;
   private Object dispatch(int opcode, Object[] args) {
      Object returnValue = null;
      int legacySwitchKey = opcode % (0xbe4e639f ^ RandomSource.nextInt3());
      switch (legacySwitchKey) {
         case 10818:
            DataSource4 dataSource = null;
            Object arg0Src = args[0];
            dataSource = (DataSource4) arg0Src;
            boolean isFirstResource = false;
            Object arg1Bool = args[1];
            isFirstResource = (boolean) arg1Bool;
            ResultMatcher<R> innerReturn = null;
            // Example: (MEMORY_CACHE, true) and (any source, false) both take the empty matcher;
            // only a first resource from another source is animated.
            if (dataSource != DataSource4.MEMORY_CACHE && isFirstResource) {
               // Built lazily, so an instance that only ever serves cached or repeat results never
               // creates one.
               if (this.cachedTransition == null) {
                  this.cachedTransition = new AnimatingConsumer(this.animationProvider);
               }

               innerReturn = this.cachedTransition;
            } else {
               innerReturn = (ResultMatcher) NullCache.empty();
            }
            returnValue = innerReturn;
            break;
      }
      return returnValue;
   }
   @Override
   public ResultMatcher<R> getMatcher(DataSource4 dataSource, boolean isFirstResource) {
      Object result = dispatch(1112958, new Object[]{ dataSource, isFirstResource });
      return (ResultMatcher<R>) result;
   }
   @Override
   public Object dispatchEntry(int opcode, Object... args) { return dispatch(opcode, args); }
   /**
    * The id is wrapped in an AnimationLoader; no animation is loaded here.
    */
   public ViewAnimationFactory(int animationId) {
      this(new AnimationLoader(animationId));
   }

   public ViewAnimationFactory(Animation animation) {
      this(new AnimationProvider(animation));
   }

   public ViewAnimationFactory(AnimationProvider2 animationProvider) {
      this.animationProvider = animationProvider;
   }
}
