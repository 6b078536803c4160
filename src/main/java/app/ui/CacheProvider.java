/*
 * Picks the transition for a finished image load: loads from the memory cache get the result of
 * NullCache.get(), and other sources get one CrossFadeDrawable, reused after it is first made. The
 * getCache override and dispatch both route into dispatchCache. Its branch is chosen by the op
 * code modulo a value mixed from RandomSource.nextInt3().
 */
package app.ui;

import android.graphics.drawable.Drawable;

/**
 * Gives a no-op result for memory cache loads and a shared cross-fade for all other sources.
 */
public class CacheProvider implements ImageRequestBuilder<Drawable> {

  public final int duration;
  public final boolean crossFadeEnabled;
  public CrossFadeDrawable resourceCache;

  public CacheProvider(int duration, boolean crossFadeEnabled) {
    this.duration = duration;
    this.crossFadeEnabled = crossFadeEnabled;
  }

  @Override
  public ResultMatcher<Drawable> getCache(DataSource4 dataSource,
      boolean isFirstResource) {
    return (ResultMatcher<Drawable>) dispatchCache(1088466, dataSource, isFirstResource);
  }

  private  Object dispatchCache(int __op, Object... __args) {
		switch (__op % (0xbe4e639f ^ RandomSource.nextInt3())) {
			case 10818: {
				DataSource4 dataSource = ( DataSource4 ) __args[0];
				 boolean isFirstResource = (boolean)__args[1];
				ResultMatcher<Drawable> result;
				if (dataSource == DataSource4.MEMORY_CACHE) {
				result = NullCache.get();
				} else {
				// Built lazily from the duration and crossFadeEnabled given to the constructor, so
				// later non-memory-cache loads receive the same drawable object.
				if (resourceCache == null) {
				resourceCache = new CrossFadeDrawable(duration, crossFadeEnabled);
				}
				result = resourceCache;
				}
			 
				return result;
			
			}
			 
			default:
				return null;
		}
	}
	
  @Override
  public Object dispatch(int __op, Object... __args) {
    return dispatchCache(__op, __args);
  }
}
