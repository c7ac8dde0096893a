package androidx.databinding;

/**
 * Generated per app by the data binding compiler; DataBindingUtil instantiates it to find the
 * app's bindings.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // Every layout of this app is resolved through the mapper in the app package added here.
        addMapper(new solmebex.safefolder.app.DataBinderMapperImpl());
    }
}
