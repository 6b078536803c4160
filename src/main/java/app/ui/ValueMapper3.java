/*
 * Operator that applies its mapper to each vector after casting it to SourceVector, so other
 * Vector types fail with ClassCastException.
 */
package app.ui;

public class ValueMapper3 implements ChainableOperator {

  public ValueMapper3(SeriesNode series, Transformer4 mapper) {
    this.series = series;
    this.mapper = mapper;
  }

  public final SeriesNode series;

  public final Transformer4 mapper;

  @Override
  public Vector apply(Vector value) {
    return mapper.value((SourceVector) value);
  }
}
