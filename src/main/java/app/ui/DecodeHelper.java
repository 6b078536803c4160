/*
 * Holds the parameters of one load (model, size, options, transformations) and derives from them
 * the loader results and cache keys the decode needs. getLoadData asks the registry's model
 * loaders for LoadData once and caches the list; getSourceKeys and hasSourceKey both build on that
 * list, so whichever runs first triggers the loader queries. getTransformation resolves a
 * transformer per resource class, while getLoadPath and getModelLoadersForFile forward to the
 * registry. handle serves only the disk-cache and source-key checks and returns null for other
 * codes.
 */
package app.ui;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class DecodeHelper<Transcode> {
   public AppContext2 registry;
   public Class<?> modelClass;
   public Class<Transcode> transcodeClass;
   public boolean loaded;
   public Object model;
   public int width;
   public int height;
   public CacheKey2 sourceKey;
   public boolean isCacheOnly;
   public LoadRequest loadRequest;
   /**
    * Set on the first getSourceKeys call; sourceKeys is not recomputed while it stays true.
    */
   public boolean sourceKeysComputed;
   public Map<Class<?>, ImageTransformer<?>> transformations;
   public DecodeOptions options;
   public BaseRule diskCacheStrategy;
   public ScheduledSource scheduledSource;
   /**
    * Guards loadDataList the same way, so loaders are queried only once while it stays true.
    */
   public boolean loadDataComputed;
   public final List<LoadData<?>> loadDataList = new ArrayList<>();
   public final List<CacheKey2> sourceKeys = new ArrayList<>();

   private Object handle(int code, Object... args) {
      Object result = null;

      switch(code % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 2:
         return this.scheduledSource.getDiskCache();
      case 8:
         CacheKey2 sourceKey = (CacheKey2)args[0];
         // Only each entry's primary key is compared; alternate keys in LoadData.sourceKeys do not
         // count as a match.
         List loadData = this.getLoadData();
         int size = loadData.size();
         boolean found = false;

         for(int index = 0; index < size; ++index) {
            LoadData current = (LoadData)loadData.get(index);
            if (current.key.equals(sourceKey)) {
               found = true;
               break;
            }
         }

         result = found;
         return result;
      default:
         return result;
      }
   }

   public boolean hasSourceKey(CacheKey2 key) {
      Object result = this.dispatch(428618, key);
      return (Boolean)result;
   }

   public boolean hasLoadPath(Class<?> dataClass) {
      return this.getLoadPath(dataClass) != null;
   }

   public Cache2 getDiskCache() {
      Object result = this.dispatch(281660);
      return (Cache2)result;
   }

   public List<CacheKey2> getSourceKeys() {
      int index;
      if (!this.sourceKeysComputed) {
         this.sourceKeysComputed = true;
         // Clearing before refilling keeps entries from an earlier computation out of the list.
         this.sourceKeys.clear();
         List loadData = this.getLoadData();
         int size = loadData.size();

         for(index = 0; index < size; ++index) {
            LoadData current = (LoadData)loadData.get(index);
            // Keeps order of first appearance and skips duplicates; for example entries with keys
            // A,[B] and B,[A,C] give A, B, C. The linear contains check makes this quadratic in
            // the key count.
            if (!this.sourceKeys.contains(current.key)) {
               this.sourceKeys.add((CacheKey2)current.key);
            }

            for(int keyIndex = 0; keyIndex < current.sourceKeys.size(); ++keyIndex) {
               if (!this.sourceKeys.contains(current.sourceKeys.get(keyIndex))) {
                  this.sourceKeys.add((CacheKey2)current.sourceKeys.get(keyIndex));
               }
            }
         }
      }

      return this.sourceKeys;
   }

   public List<LoadData<?>> getLoadData() {
      if (!this.loadDataComputed) {
         this.loadDataComputed = true;
         this.loadDataList.clear();
         // The registry lists every loader for the model; entries whose buildLoadData returns null
         // are left out of loadDataList.
         List loaders = this.registry.getModelLoaderRegistry().getModelLoaders(this.model);
         int size = loaders.size();

         for(int index = 0; index < size; ++index) {
            ResourceLoader loader = (ResourceLoader)loaders.get(index);
            LoadData loadData = loader.buildLoadData(this.model, this.height, this.width, this.options);
            if (loadData != null) {
               this.loadDataList.add(loadData);
            }
         }
      }

      return this.loadDataList;
   }

   public Object dispatch(int code, Object... args) {
      return this.handle(code, args);
   }

   public List<ResourceLoader<File, ?>> getModelLoadersForFile(File file) {
      return this.registry.getModelLoaderRegistry().getModelLoaders(file);
   }

   public <Z> ImageTransformer<Z> getTransformation(Class<Z> resourceClass) {
      // An exact class match is tried first; otherwise the first entry whose key is a supertype of
      // resourceClass wins, in the map's iteration order.
      ImageTransformer result = (ImageTransformer)this.transformations.get(resourceClass);
      if (result == null) {
         Iterator iterator = this.transformations.entrySet().iterator();

         while(true) {
            if (!iterator.hasNext()) {
               break;
            }

            Map.Entry entry = (Map.Entry)iterator.next();
            if (((Class)entry.getKey()).isAssignableFrom(resourceClass)) {
               result = (ImageTransformer)entry.getValue();
               break;
            }
         }
      }

      if (result == null) {
         // A missing transformation is an error only when the map is empty and isCacheOnly is set;
         // a non-empty map without a match, or isCacheOnly false, falls back to
         // IdentityTransformation.
         if (this.transformations.isEmpty() && this.isCacheOnly) {
            StringBuilder builder = new StringBuilder();
            int seed = CompatUtil.nextInt();
            short mask = (short)((seed | 0xffffde73) & (~seed | ~-8589));
            short step = (short)(CompatUtil.nextInt() ^ 0xffffe433);
            int[] codePoints = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int count = 0;

            while(cursor.hasNext()) {
               int codePoint = cursor.next();
               CodeUnit unit = CodeUnit.forCodePoint(codePoint);
               int index = unit.getIndex(codePoint);
               int offset = count * step;
               codePoints[count] = unit.encode(index - (~mask & offset | ~offset & mask));
               count = (count & 1) + (count | 1);
            }

            // The exception message includes the requested resource class.
            StringBuilder message = builder.append(new String(codePoints, 0, count)).append(resourceClass);
            int key = KeySource.nextInt();
            throw new IllegalArgumentException(message.append(StringDecoder14.decodeString("", (short)(~30552 & key | ~key & 0x7758))).toString());
         }

         return IdentityTransformation.getInstance();
      }

      return result;
   }

   public <Data> LoadPath<Data, ?, Transcode> getLoadPath(Class<Data> dataClass) {
      // Looks up with the given data class plus this load's model and transcode classes; a null
      // result means no path, which hasLoadPath reports as false.
      return this.registry.getModelLoaderRegistry().getLoadPath(dataClass, this.modelClass, this.transcodeClass);
   }
}
