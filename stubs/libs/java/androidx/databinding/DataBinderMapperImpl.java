// Stand-in for the data binding compiler's generated root mapper: hands DataBindingUtil the app's mapper.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.velvitor.weekend.merchant.DataBinderMapperImpl());
    }
}
