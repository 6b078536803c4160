/*
 * Answers cache-policy queries through one dispatcher whose cases return a fixed true, a fixed
 * false, a check on the data source, or a result-caching answer. Each public query casts the
 * dispatcher's result to Boolean, and selectors that match no case return null.
 */
package app.ui;

public class CachePolicy2 extends BaseRule {

   private Object dispatchLocal(int i, Object... argv) {
      Boolean result;
      switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 1:
         result = true;
         break;
      case 2:
         result = false;
         break;
      case 3: {
         DataSource4 dataSource = (DataSource4) argv[0];
         // True only when the source is neither DATA_DISK_CACHE nor MEMORY_CACHE. For example,
         // MEMORY_CACHE yields false, and any other source yields true.
         result = dataSource != DataSource4.DATA_DISK_CACHE && dataSource != DataSource4.MEMORY_CACHE;
         break;
      }
      case 4: {
         ((Boolean) argv[0]).booleanValue();
         DataSource4 dataSource = (DataSource4) argv[1];
         RuleContext context = (RuleContext) argv[2];
         result = false;
         break;
      }
      default:
         return null;
      }
      return result;
   }

   @Override
   public boolean shouldCacheResult(boolean success, DataSource4 source, RuleContext context) {
      return (Boolean) this.dispatchLocal(1126636, success, source, context);
   }

   @Override
   public boolean isMemoryCacheable() {
      return (Boolean) this.dispatchLocal(587809);
   }

   @Override
   public Object dispatch(int ln, Object... argv) {
      return this.dispatchLocal(ln, argv);
   }

   @Override
   public boolean isCacheable() {
      return (Boolean) this.dispatchLocal(159200);
   }

   @Override
   public boolean isDataSourceCacheable(DataSource4 dataSource) {
      return (Boolean) this.dispatchLocal(416367, dataSource);
   }
}
