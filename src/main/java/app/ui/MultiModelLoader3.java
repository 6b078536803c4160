/*
 * Combines a list of resource loaders into one. It reports handling a model when any member does.
 * It builds load data by gathering a fetcher from every member that handles the model and returns
 * data, then wraps them in a MultiFetcher3 that shares the given pool of throwable lists. toString
 * lists the members.
 */
package app.ui;

import androidx.annotation.NonNull;
import androidx.core.util.Pools;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MultiModelLoader3<Model, Data> implements ResourceLoader<Model, Data> {
	public final List<ResourceLoader<Model, Data>> loaders;
	/**
	 * Not used directly here; it is passed unchanged to each MultiFetcher3 built below.
	 */
	public final Pools.Pool<List<Throwable>> listPool;

	public MultiModelLoader3(@NonNull List<ResourceLoader<Model, Data>> list, @NonNull Pools.Pool<List<Throwable>> pool) {
		this.loaders = list;
		this.listPool = pool;
	}

	public Object dispatch(int methodId, Object... args) {
		int hash = 0xbe4e639f ^ HashConstants.getHash();
		switch (methodId % hash) {
			case 9584:
				// toString branch: the text from the loop below, then the loaders' array form,
				// then a closing brace.
				StringBuilder builder = new StringBuilder();
				// Decode the encoded string literal character by character.
				int baseSeed = DecodeSeed.value();
				short base = (short) (~4254 & baseSeed | ~baseSeed & 0x109e);
				int stepSeed = DecodeSeed.value();
				short step = (short) (~12061 & stepSeed | ~stepSeed & 0x2f1d);
				int[] codePoints = new int["".length()];
				CodePointIterator codePointIterator = new CodePointIterator("");
				int index = 0;
				while (codePointIterator.hasNext()) {
					int codePoint = codePointIterator.nextCodePoint();
					CharMapper mapper = CharMapper.forCodePoint(codePoint);
					int mapped = mapper.toIndex(codePoint);
					short key = KeyTable.keys[index % KeyTable.keys.length];
					int scaled = index * step;
					int shift = (scaled & base) + (scaled | base);
					codePoints[index] = mapper.fromIndex(mapped - ((key | shift) & (~key | ~shift)));
					index++;
				}
				return builder
						.append(new String(codePoints, 0, index))
						.append(Arrays.toString(this.loaders.toArray()))
						.append('}')
						.toString();
			case 10768:
				Object model = args[0];
				boolean found = false;
				// Stops at the first loader that accepts the model; an empty loader list gives
				// false.
				for (ResourceLoader<Model, Data> loader : this.loaders) {
					if (loader.handles((Model) model)) {
						found = true;
						break;
					}
				}
				return found;
			case 11004:
				Object buildModel = args[0];
				int width = (int) (Integer) args[1];
				int height = (int) (Integer) args[2];
				DecodeOptions options = (DecodeOptions) args[3];
				int resultCount = this.loaders.size();
				// Sized for the case where every loader contributes a fetcher.
				List resultList = new ArrayList<>(resultCount);
				CacheKey2 sourceKey = null;
				int i = 0;
				while (i < resultCount) {
					ResourceLoader<Model, Data> loader = this.loaders.get(i);
					if (loader.handles((Model) buildModel)) {
						LoadData<Data> loadData = loader.buildLoadData((Model) buildModel, width, height, options);
						if (loadData != null) {
							// Overwritten on each hit, so the key comes from the last loader that
							// returned data. For example, with loaders A, B and C where A and C
							// return data, the key is C's and the fetchers are A's then C's.
							sourceKey = loadData.key;
							resultList.add(loadData.fetcher);
						}
					}
					i++;
				}
				// Null when no loader returned load data, or when the key from the last one that
				// did is null.
				return !resultList.isEmpty() && sourceKey != null
						? new LoadData<Data>(sourceKey, new MultiFetcher3(resultList, this.listPool))
						: null;
			default:
				return null;
		}
	}

	@Override
	public String toString() {
		return (String) this.dispatch(1062740);
	}

	@Override
	public boolean handles(@NonNull Model model) {
		return (boolean) (Boolean) this.dispatch(108736, model);
	}

	@Override
	public LoadData<Data> buildLoadData(@NonNull Model model, int width, int height, @NonNull DecodeOptions options) {
		return (LoadData<Data>) this.dispatch(1162128, model, width, height, options);
	}

	public Object invokeById(int methodId, Object... args) {
		return this.dispatch(methodId, args);
	}
}
