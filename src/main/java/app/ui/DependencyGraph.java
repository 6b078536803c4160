package app.ui;

import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * A {@link DependencyGraph} is a directed graph where the nodes are {@link VersionedDoubleArray}
 * values and the edges represent dependencies between them.
 */
public class DependencyGraph implements Iterable<VersionedDoubleArray>, Serializable {
	/**
	 * Stores the next unique id that will be assigned to the next {@link VersionedDoubleArray} that
	 * is added to the graph.
	 */
	public final AtomicLong idCounter;

	/**
	 * The dimension of each {@link VersionedDoubleArray} value that is added to the graph.
	 */
	public final int dimensions;

	/**
	 * {@link VersionedDoubleArray} values (nodes) indexed by their id.
	 */
	public final ConcurrentHashMap<Long, VersionedDoubleArray> samples = new ConcurrentHashMap<>();

	/**
	 * Dependencies between nodes.  Instances are keyed by node id, and the corresponding values
	 * contain the ids of other nodes that instance depends on.  Dependencies between instances
	 * correspond to edges in the overall graph.
	 */
	public final ConcurrentHashMap<Long, Set<Long>> edges = new ConcurrentHashMap<>();

	/**
	 * Creates a new and empty {@link DependencyGraph} instance with the specified starting id and
	 * with instances having the specified dimensions.
	 *
	 * @param startId the starting id used by this instance.
	 *                The next {@link VersionedDoubleArray} that is added (or "sampled") to this
	 *                instance will have this id.
	 * @param dimensions the expected dimensions of each instance that will be sampled by this
	 *                underlying {@link DependencyGraph} instance.
	 */
	public DependencyGraph(long startId, int dimensions) {
		// The first addSample call returns startId itself, the next one startId + 1, and so on.
		idCounter = new AtomicLong(startId);
		this.dimensions = dimensions;
	}

	/**
	 * Creates a graph from the given nodes and, per node, the ids of the nodes it depends on.
	 *
	 * @throws AppIllegalStateException if the two arrays differ in length, a node id is not below
	 * {@code nextId}, or a dependency id does not belong to one of the given nodes.
	 */
	public DependencyGraph(long nextId, int dimensions, VersionedDoubleArray[] samples, long[][] depRefs) {
		final int length = samples.length;

		if (length != depRefs.length) {
			throw new AppIllegalStateException();
		}

		// Every node and its empty dependency set are registered before any edge is checked, so a
		// dependency may name a node that appears later in the arrays.
		for (int i = 0; i < length; ++i) {
			final VersionedDoubleArray sample = samples[i];
			final long id = sample.id;

			// Restored ids must stay below nextId because new nodes are numbered from nextId on;
			// nodes 0 to 4 need nextId of at least 5.
			if (id >= nextId) {
				throw new AppIllegalStateException();
			}

			// A repeated id replaces the earlier node, and in the second pass both entries add to
			// the one shared dependency set.
			this.samples.put(id, sample);
			edges.put(id, new HashSet<>());
		}

		// depRefs[i] lists the dependencies of samples[i], so both arrays must use the same order.
		for (int i = 0; i < length; ++i) {
			final Set<Long> ids = edges.get(samples[i].id);
			final long[] dependencyIds = depRefs[i];

			for (int j = 0, m = dependencyIds.length; j < m; ++j) {
				final long dependencyId = dependencyIds[j];

				// Dependencies may only name nodes given in samples; unknown ids are rejected
				// before any edge is added for them.
				if (this.samples.get(dependencyId) == null) {
					throw new AppIllegalStateException();
				}

				addEdge(ids, dependencyId);
			}
		}

		idCounter = new AtomicLong(nextId);
		this.dimensions = dimensions;
	}

	/**
	 * Returns a new {@link Iterator} instance that iterates over all the nodes (i.e., instances)
	 * in no particular order.
	 */
	@Override
	public Iterator<VersionedDoubleArray> iterator() {
		// ConcurrentHashMap iterators do not throw ConcurrentModificationException and may or may
		// not show nodes added or removed during iteration.
		return samples.values().iterator();
	}

	/**
	 * Returns the dimensions of {@link VersionedDoubleArray} instances accepted by this
	 * {@link DependencyGraph}.
	 */
	public int getDimensions() {
		return dimensions;
	}

	/**
	 * Adds (or "samples") the specified {@code double} array as a new, non-dependent instance of
	 * {@link VersionedDoubleArray} to this {@link DependencyGraph} instance.
	 *
	 * @param values the non-{@code null} array to add.
	 *
	 * @return the identifier assigned to the new node.
	 *
	 * @throws Functions38 if the number of {@code values} does not match this
	 * instance's dimension count.
	 */
	public long addSample(double[] values) {
		final int observedDims = values.length;

		// The length is checked before an id is drawn, so a rejected array uses up no id.
		if (observedDims != dimensions) {
			final int expectedDims = dimensions;

			throw new Functions38(observedDims, expectedDims);
		}

		// getAndIncrement hands each caller a distinct id even when nodes are added concurrently.
		final Long id = idCounter.getAndIncrement();
		final VersionedDoubleArray arr = new VersionedDoubleArray(id, values);

		samples.put(id, arr);
		// Each node gets its own empty dependency set, which neighborsOf and reachableFrom read by
		// id.
		edges.put(id, new HashSet<>());

		return id;
	}

	/**
	 * Returns the node (a {@link VersionedDoubleArray} instance) indexed by the specified {@code
	 * id}.
	 *
	 * @throws NoSuchElementException if there is no node with the specified identifier.
	 */
	public VersionedDoubleArray getSample(long id) {
		final VersionedDoubleArray rv = samples.get(id);

		// ConcurrentHashMap never stores null values, so null here always means no node has this
		// id.
		if (rv == null) {
			throw new NoSuchElementException(Long.toString(id));
		}

		return rv;
	}

	/**
	 * Returns all nodes of the graph, sorted with the specified {@code comparator}.
	 */
	public Collection<VersionedDoubleArray> sortedSamples(Comparator<VersionedDoubleArray> comparator) {
		final ArrayList<VersionedDoubleArray> rv = new ArrayList<>();

		// Copying into a list lets the sort run without touching the map.
		rv.addAll(samples.values());
		Collections.sort(rv, comparator);

		return rv;
	}

	/**
	 * Returns a collection of instances upon which the specified {@code instance} directly
	 * depends.
	 */
	public Collection<VersionedDoubleArray> neighborsOf(VersionedDoubleArray instance) {
		// For an id with no dependency entry, ids is null and the loop throws
		// NullPointerException.
		final Set<Long> ids = edges.get(instance.id);
		final ArrayList<VersionedDoubleArray> neighbors = new ArrayList<>();

		for (Long neighborId : ids) {
			// A dependency id whose node is gone makes getSample throw NoSuchElementException.
			neighbors.add(getSample(neighborId));
		}

		return neighbors;
	}

	/**
	 * Creates an explicit dependency from the first instance {@code instance} on the second
	 * instance {@code dependency}.
	 *
	 * @throws NoSuchElementException if either the {@code instance} or {@code dependency}
	 * arguments reference a value that has never been sampled by this instance.
	 */
	public void addDependency(VersionedDoubleArray instance, VersionedDoubleArray dependency) {
		final long instanceId = instance.id;
		final long dependencyId = dependency.id;

		// Identity comparison: an equal object with the same id but not the stored one is
		// rejected.
		if (instance != getSample(instanceId)) {
			throw new NoSuchElementException(Long.toString(instanceId));
		}

		if (dependency != getSample(dependencyId)) {
			throw new NoSuchElementException(Long.toString(dependencyId));
		}

		final Set<Long> ids = edges.get(instanceId);
		// The set keeps one edge even if the same dependency is added twice.
		ids.add(dependencyId);
	}

	/**
	 * Removes a node from the {@link DependencyGraph}.  The id of {@code instance} is dropped from
	 * the dependencies of every node, and the dependency entry of {@code instance} itself is
	 * removed.
	 *
	 * @throws NoSuchElementException if a visited node is not the one stored under its id.
	 */
	public void removeSample(VersionedDoubleArray instance) {
		// neighborsOf returns a new list, so changing edge sets inside this loop does not disturb
		// the iteration.
		for (VersionedDoubleArray ref : neighborsOf(instance)) {
			final long refId = ref.id;
			final long instanceId = instance.id;

			if (ref != getSample(refId)) {
				throw new NoSuchElementException(Long.toString(refId));
			}

			if (instance != getSample(instanceId)) {
				throw new NoSuchElementException(Long.toString(instanceId));
			}

			// Only the dependency sets of the direct dependencies of instance are changed here.
			edges.get(refId).remove(instanceId);
		}

		for (Set<Long> dependencyIds : edges.values()) {
			dependencyIds.remove(instance.id);
		}

		edges.remove(instance.id);
		samples.remove(instance.id);
	}

	/**
	 * Gathers the instances that the {@code starts} instances directly depend on.  If the optional
	 * {@code blocked} argument is not {@code null}, the instances it contains are left out of the
	 * result.
	 *
	 * @param starts the instances whose direct dependencies are collected.
	 *
	 * @param blocked an optional iterable of instances to exclude from the result.
	 */
	public Collection<VersionedDoubleArray> reachableFrom(Iterable<VersionedDoubleArray> starts, Iterable<VersionedDoubleArray> blocked) {
		// The set merges dependencies shared by several starts, so each node appears once; only
		// one hop is followed.
		final Set<Long> ids = new HashSet<>();

		for (VersionedDoubleArray start : starts) {
			// A start with no dependency entry makes addAll throw NullPointerException.
			ids.addAll(edges.get(start.id));
		}

		// Blocking happens after all starts are gathered, so a blocked id is dropped even when
		// several starts add it.
		if (blocked != null) {
			for (VersionedDoubleArray b : blocked) {
				ids.remove(b.id);
			}
		}

		final ArrayList<VersionedDoubleArray> rv = new ArrayList<>();

		for (Long id : ids) {
			final VersionedDoubleArray sample = getSample(id);

			rv.add(sample);
		}

		return rv;
	}

	/**
	 * Returns the result of {@code reachableFrom(start, null)}.
	 *
	 * @see #reachableFrom(Iterable, Iterable)
	 */
	public Collection<VersionedDoubleArray> reachableFrom(Iterable<VersionedDoubleArray> start) {
		return reachableFrom(start, null);
	}

	public static final long SERIAL_VERSION = 20130207L;

	/**
	 * Builds a {@link SerializedSnapshot} holding every node together with the ids of the nodes it
	 * directly depends on.
	 */
	private Object toSnapshot() {
		// The nodes are copied into one array first so samples and depRefs share indexes, the
		// layout the array constructor expects.
		final VersionedDoubleArray[] samples = this.samples.values().toArray(new VersionedDoubleArray[0]);
		final long[][] depRefs = new long[samples.length][];

		for (int i = 0; i < samples.length; ++i) {
			final VersionedDoubleArray sample = samples[i];
			final Collection<VersionedDoubleArray> neighbors = neighborsOf(sample);
			final long[] neighborIds = new long[neighbors.size()];
			int j = 0;

			for (VersionedDoubleArray neighbor : neighbors) {
				neighborIds[j++] = neighbor.id;
			}

			depRefs[i] = neighborIds;
		}

		// Saving the counter lets a restored graph continue numbering instead of reusing ids.
		final long nextId = idCounter.get();

		return new SerializedSnapshot(nextId, dimensions, samples, depRefs);
	}

	/**
	 * @throws IllegalStateException always.
	 */
	private void readSerialized(ObjectInputStream stream) {
		throw new IllegalStateException();
	}

	private void addEdge(Set<Long> ids, long id) {
		ids.add(id);
	}

	@SuppressWarnings("unchecked")
	public Object invoke(int _n, Object... params) {
		// Any remainder without a case returns null and does nothing.
		switch (_n % (0xbe4e639f ^ RandomSource.nextInt3())) {
			case 1:
				addDependency((VersionedDoubleArray) params[0], (VersionedDoubleArray) params[1]);
				return null;
			case 2:
				return addSample((double[]) params[0]);
			case 3:
				removeSample((VersionedDoubleArray) params[0]);
				return null;
			case 4:
				return dimensions;
			case 5:
				return reachableFrom((Iterable<VersionedDoubleArray>) params[0]);
			case 6:
				return reachableFrom((Iterable<VersionedDoubleArray>) params[0], (Iterable<VersionedDoubleArray>) params[1]);
			case 7:
				return neighborsOf((VersionedDoubleArray) params[0]);
			case 8:
				return getSample((Long) params[0]);
			case 9:
				return sortedSamples((Comparator<VersionedDoubleArray>) params[0]);
			case 12:
				addEdge((Set<Long>) params[0], (Long) params[1]);
				return null;
			case 13:
				readSerialized((ObjectInputStream) params[0]);
				return null;
			case 14:
				return toSnapshot();
			case 6244:
				return iterator();
			default:
				return null;
		}
	}
}
