/*
 * Holds an optional positive and an optional negative Electrode, and classifies the pair by which
 * of the two are present.
 */
package app.ui;

public class PolarityPair {

    public final Electrode negative;

    public final Electrode positive;

    public PolarityPair(Electrode positive, Electrode negative) {
        this.positive = positive;
        this.negative = negative;
    }

    /**
     * The marker argument is ignored, so this behaves exactly like the two-argument constructor.
     */
    public PolarityPair(Electrode positive, Electrode negative, PolarityPairMarker marker) {
        this(positive, negative);
    }

    public Polarity getPolarity() {
        // Both present gives BOTH, only positive gives PLUS, only negative gives MINUS, and
        // neither gives HYPER.
        if(this.positive != null) {
            return this.negative == null ? Polarity.PLUS : Polarity.BOTH;
        }

        return this.negative == null ? Polarity.HYPER : Polarity.MINUS;
    }

    // Invokes the member selected by the given dispatch id.
    public Object callDispatch(int i, Object...args) {
      switch (i % (0xbe4e639f ^ Dispatcher.nextInt3())) {
      case 1:
          return this.getPolarity();
      default:
          return null;
      }}
}
