/*
 * FlowStage that casts each input to ThresholdOutputStream and maps it through
 * EventHandler2.mapValue with the stored CounterMapper.
 */
package app.ui;

public final class ResultMapper implements FlowStage {
    public final CounterMapper mapper;

    public ResultMapper(CounterMapper counterMapper) {
        this.mapper = counterMapper;
    }

    @Override
    public final Object apply(Object t) {
        return EventHandler2.mapValue(this.mapper, (ThresholdOutputStream) t);
    }
}
