/*
 * Cache rule enabling disk but not memory caching; a result is cacheable unless it came from the
 * resource disk or memory cache, and isCacheableFrom always refuses.
 */
package app.ui;

public class ResourceCachePolicy extends BaseRule {
  @Override public boolean isCacheable(boolean fromAlternateKey, DataSource4 dataSource, RuleContext context) {
    return dataSource != DataSource4.RESOURCE_DISK_CACHE && dataSource != DataSource4.MEMORY_CACHE;
  }

  @Override public boolean isDiskCacheEnabled() {
    return true;
  }

  @Override public boolean isMemoryCacheEnabled() {
    return false;
  }

  @Override public boolean isCacheableFrom(DataSource4 dataSource) {
    return false;
  }
}
