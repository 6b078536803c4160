/*
 * RemoteCall that serves a model already held in memory. In handle's branches, loadData passes the
 * stored model straight to the callback's onSuccess and getDataSource reports DataSource4.LOCAL.
 * cancel and cleanup have nothing to release. getDataClass reads the model's runtime class
 * directly, without handle.
 */
package app.ui;

import androidx.annotation.NonNull;

public class ModelDataFetcher<Model> implements RemoteCall<Model> {

    public final Model model;

    public ModelDataFetcher(Model model) {
        this.model = model;
    }

    private Object handle(int i, Object... objArr) {
        // Stays null for the cancel, cleanup and loadData branches, so only the LOCAL branch
        // returns a non-null value.
        DataSource4 dataSource = null;
        switch (i % (RandomSource.nextInt3() ^ 0xbe4e639f)) {
            case 989:
            case 11529:
                break;
            case 11067:
                LoadRequest loadRequest = (LoadRequest) objArr[0];
                Callback2<? super Model> callback = (Callback2) objArr[1];
                // Success is reported synchronously, within the loadData call, before it returns.
                callback.onSuccess(this.model);
                break;
            case 11890:
                dataSource = DataSource4.LOCAL;
                break;
            default:
                return null;
        }
        return dataSource;
    }

    @Override
    public void cancel() {
        handle(417353);
    }

    @Override
    public void cleanup() {
        handle(501369);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Class<Model> getDataClass() {
        // Throws NullPointerException if model is null. The result is the runtime class, which may
        // be a subclass of the declared type.
        return (Class<Model>) this.model.getClass();
    }

    @Override
    @NonNull
    public DataSource4 getDataSource() {
        return (DataSource4) handle(171088);
    }

    @Override
    public void loadData(@NonNull LoadRequest loadRequest, @NonNull Callback2<? super Model> callback2) {
        handle(537645, loadRequest, callback2);
    }

    @Override
    public Object dispatch(int i, Object... args) { return handle(i, args); }
}
