/*
 * Collects a case sensitivity and an array of field names, then get() builds a WildcardFilter from
 * them with a null third argument. Sensitivity starts as FileSystemCase.SENSITIVE. setFields turns
 * a list into an array through WildcardFilter.unwrap. Both setters return this, so calls can be
 * chained before get().
 */
package app.ui;

import java.util.List;

/**
 * Creator for the {@link WildcardFilter} class.
 */
public class SensitiveFieldsBuilder extends AbstractBuilder
{
    private Object invokeCase(int caseId, Object... args) {
        Object result;
        switch ((caseId % (0xbe4e639f ^ RandomSource.nextInt3()))) {
            case 1:
                // The given case is passed through FileSystemCase.value together with SENSITIVE
                // before it is stored.
                this.sensitivity = FileSystemCase.value(((FileSystemCase) args[0]), FileSystemCase.SENSITIVE);
                result = this;
                break;
            case 2243:
                result = new WildcardFilter(this.sensitivity, this.fields, null);
                break;
            default:
                result = null;
        }
        return result;
    }

    @Override
    public Object invoke(int caseId, Object... args) {
        return invokeCase(caseId, args);
    }

    public FileSystemCase sensitivity;
    /**
     * Remains null until setFields runs, so calling get() first hands null fields to
     * WildcardFilter.
     */
    public String[] fields;

    public SensitiveFieldsBuilder() {
        this.sensitivity = FileSystemCase.SENSITIVE;
    }

    @Override
    public Object get() {
        return invokeCase(847217);
    }

    public SensitiveFieldsBuilder setFields(List<String> fields) {
        // CombinableFilter.EMPTY is the template array for toArray, and the result is unwrapped
        // again before the cast to String[].
        this.fields = ((String[]) WildcardFilter.unwrap(((List) WildcardFilter.unwrap(fields)).toArray(CombinableFilter.EMPTY)));
        return this;
    }

    public SensitiveFieldsBuilder setSensitivity(FileSystemCase sensitivity) {
        return ((SensitiveFieldsBuilder) invokeCase(1138879, sensitivity));
    }
}
