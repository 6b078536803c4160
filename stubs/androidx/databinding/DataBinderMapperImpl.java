// Stand-in for the root binder mapper that the data-binding compiler generates in an app build (it is in no
// library; DataBindingUtil creates it when first used). It merges the mappers of the modules that use data
// binding: the library's adapters, the dexpolarisui module and the app (app.ui.AppBindingImplMapper).
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        addMapper(new com.fendaria.appco.dexpolarisui.DataBinderMapperImpl());
        addMapper(new app.ui.AppBindingImplMapper());
    }
}
