/*
 * Runs a wrapped sampler count times from different start vectors and lets a subclass keep the
 * outcomes it prefers. sample stores the caller's marker array. doSample then empties its
 * IndexSample and DoubleVector slots and refills them for each run, and passes every result to
 * record. The first run starts from startPoint. Later runs draw vectors from the generator and
 * reject any that fall outside the bounds. prepare is called before the loop, and results is
 * called after all runs.
 */
package app.ui;

public abstract class SampleSearch <PAIR> extends SamplerBase <PAIR> {

	public final SamplerBase <PAIR> sampler;

	public int count;

	public int singleIndex = -1;

	public DoubleArrayProvider generator;

	public int vectorIndex = -1;

	public int offset;

	public Marker5 [] markers;

	public SampleSearch (SamplerBase <PAIR> sampler, int count, DoubleArrayProvider points) {

		super(sampler.dimension);

		// At least one run is needed before results can yield anything.
		if (count < 1) throw new NotStrictlyPositiveException(count);

		this.sampler = sampler;

		this.count = count;

		generator = points;
	}

	public abstract void prepare ();

	public abstract void record (PAIR value);

	public abstract PAIR [] results ();

	@Override
	public PAIR sample (Marker5 ... markers) {

		this.markers = markers;

		return super.sample(markers);
	}

	@Override
	public PAIR doSample () {

		// The index and start-vector slots are taken out of the request and refilled for every run.
		for (int i = 0; i < markers.length; i += 1) {

			// If several markers share a type, the last index found wins. The slot is nulled so
			// the wrapped sampler only sees the replacement.
			if (markers [i] instanceof IndexSample) {

				markers [i] = null;

				singleIndex = i;
			}

			if (markers [i] instanceof DoubleVector) {

				markers [i] = null;

				vectorIndex = i;
			}
		}

		if (singleIndex == -1) throw new MissingMarkerException();

		if (vectorIndex == -1) throw new MissingMarkerException();

		offset = 0;

		prepare();

		int points = population.size;

		double [] lower = lowerBounds();

		double [] upper = upperBounds();

		double [] guess = startPoint();

		RuntimeException error = null;

		for (int i = 0; i < count; i += 1) {

			try {

				// Each run gets the population size minus the offset used so far, so 100 points
				// with an offset of 30 gives IndexSample(70).
				this.markers [singleIndex] = new IndexSample(points - offset);

				double [] random = null;

				if (i == 0) {

					random = guess;

				} else {

					int size = 0;

					while (random == null) {

						// size counts draws that were null or out of bounds. After population.size
						// such draws the run aborts with CountedNumber.
						if (size >= population.size) {

							throw new CountedNumber(population.size);
						}

						random = generator.nextArray();

						for (int j = 0; random != null && j < random.length; j += 1) {

							if (lower != null && random[j] < lower[j]) {

								random = null;

							} else if (upper != null && random[j] > upper[j]) {

								random = null;
							}
						}

						++size;
					}
				}

				this.markers [vectorIndex] = new DoubleVector(random);

				this.record(sampler.sample(markers));

			} catch (RuntimeException e) {

				// A failed run is stored instead of thrown, so the later runs still happen; only
				// the latest failure is kept.
				error = e;
			}

			// The offset grows after failed runs too, by whatever the wrapped sampler reports.
			offset += sampler.getOffset();
		}

		PAIR [] better = results();

		// When no result survived, the last stored failure is rethrown.
		if (better.length == 0)	{

			throw error;			
		}

		return better [0];		
	}

	@Override
	public int getOffset () {

		return offset;
	}

	@Override
	public Object dispatch (int switchCode, Object ... objects) {

		int code = switchCode % (0xbe4e639f ^ DispatchKey.value());

		switch (code) {

			case 1:

				return doSample();

			case 2:

				return offset;

			case 7:

				return sample((Marker5 []) objects[0]);

			default:

				return super.dispatch(code, objects);
		}
	}
}
