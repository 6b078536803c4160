/*
 * Applies two steps to a vector: mapper.access reads a value from it, and transformer's operator
 * transforms that value. apply returns the transformed result; any other id returns null.
 */
package app.ui;

/**
 * Computes the mapped series element given the current element.
 */
public class MappingTransformer implements ChainableOperator{

    public final Transformer transformer;
    /**
     * Runs first in apply; its output is the only input the transformer's operator sees.
     */
    public final SeriesAccessor mapper;

    public MappingTransformer(Transformer t, SeriesAccessor mapper){
        this.transformer = t;
        this.mapper = mapper;
    }

    @Override
    public Vector apply(Vector v){
        return (Vector)dispatchMap(722443, v);
    }

    private Object dispatchMap(int id, Object...args){
        switch(id % (RandomSource.crcKey31() ^ 0xbe4e639f)){
            case 12175: // apply
                Vector vector = (Vector)args[0];
                // Order matters: access runs on the raw vector, and the operator never sees the
                // vector itself.
                return transformer.operator.transform(mapper.access(vector));
        }
        return null;
    }

    @Override
    public Object dispatch(int id, Object...args){
        return dispatchMap(id, args);
    }
}
