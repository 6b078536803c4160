/*
 * Base for building a pair value from two bounded cursors, one fed by start markers and one by end
 * markers. Markers are sorted by type: IndexSample values go to the start cursor and CountSample
 * values to the end cursor. Both cursors are flushed before the subclass's buildPair runs, so a
 * pair reflects every marker added so far. dispatch repeats these operations under remainder
 * codes.
 */
package app.ui;

public abstract class PairBufferBase<PAIR> {
    public final PairEquality<PAIR> equality;
    public final BoundedCursor startCursor;
    public final BoundedCursor endCursor;

    public PairBufferBase(PairEquality<PAIR> equality) {
       // Defaults span the whole non-negative int range, from 0 to Integer.MAX_VALUE.
       this(equality, 0, Integer.MAX_VALUE);
    }

    public PairBufferBase(PairEquality<PAIR> equality, int startPosition, int endPosition) {
       this.equality = equality;
       // Each cursor keeps its starting bound and its own buffer. The start bound is read back as
       // position and the end bound as limit.
       this.startCursor = new BoundedCursor(startPosition, new PairStartBuffer(null));
       this.endCursor = new BoundedCursor(endPosition, new PairEndBuffer(null));
    }

    public void resetStart() {
       this.startCursor.reset();
    }

    public void resetEnd() {
       this.endCursor.reset();
    }

    /**
     * Markers of any other type are skipped without error. An empty array changes nothing.
     */
    public void addMarkers(Marker5... markers) {
       int i = 0;

       for(int length = markers.length; i < length; ++i) {
          Marker5 marker = markers[i];
          if (marker instanceof IndexSample) {
             this.startCursor.add(((IndexSample)marker).value);
          } else if (marker instanceof CountSample) {
             this.endCursor.add(((CountSample)marker).value);
          }
       }

    }

    public int startPosition() {
       return this.startCursor.position;
    }

    public int endPosition() {
       // The end is reported from the cursor's limit, while the start is reported from its
       // position.
       return this.endCursor.limit;
    }

    /**
     * Flushing first makes buildPair see every value added since the last flush.
     */
    public PAIR getPair() {
       this.startCursor.flush();
       this.endCursor.flush();
       return this.buildPair();
    }

    /**
     * Equivalent to addMarkers followed by getPair.
     */
    public PAIR reduceWith(Marker5... markers) {
       this.addMarkers(markers);
       this.startCursor.flush();
       this.endCursor.flush();
       return this.buildPair();
    }

    public abstract PAIR buildPair();

	public Object dispatch(int opcode, Object... args) {
        switch ((opcode ^ 0) % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 4: {
            	startCursor.reset();
            	// The reset cases break and return null, just like unmatched codes.
            	break;
            }
            case 5: {
            	endCursor.reset();
            	break;
            }
            case 7: {
            	addMarkers((Marker5[]) args[0]);
            	startCursor.flush();
            	endCursor.flush();
            	return buildPair();
            }
            case 2: {
            	return startCursor.position;
            }
            case 3: {
            	return endCursor.limit;
            }
            case 6: {
            	startCursor.flush();
            	endCursor.flush();
            	return buildPair();
            }            
            // Performs the same sorting as addMarkers without flushing or building a pair.
            case 8: {
                Marker5[] markers = (Marker5[]) args[0];
                for (Marker5 marker : markers) {
                    if (marker instanceof IndexSample) {
                         startCursor.add(((IndexSample) marker).value);
                    } else if (marker instanceof CountSample) {
                         endCursor.add(((CountSample) marker).value);
                    }
                }
                break;
            }
            
		}
		return null;
	}
}
