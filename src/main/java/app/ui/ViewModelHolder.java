/*
 * StreamTransformer fixed to map TaggedValue2 to TaggedValue2; declares nothing more.
 */
package app.ui;

public interface ViewModelHolder extends StreamTransformer<TaggedValue2, TaggedValue2> {
}
