package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads by this name: the app's layouts (com.syralor.soldout.DataBinderMapperImpl)
 * and, through its dependencies, the library's.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.syralor.soldout.DataBinderMapperImpl());
    }
}
