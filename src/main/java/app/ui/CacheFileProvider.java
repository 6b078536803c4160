/*
 * Exposes a cache File plus a generic, index-based dispatch entry point.
 */
package app.ui;

import java.io.File;

public interface CacheFileProvider {

  public abstract File getCacheFile();

  public Object dispatch(int i, Object... payload);

}
