package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by name: it hands lookups on to the app's mapper, which brings in
 * the baseAdapters mapper of databinding-adapters through collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // Every lookup DataBindingUtil makes through this class is served by the app's mapper, along
    // with the mappers that mapper collects.
    addMapper(new com.valreza.ticketing.DataBinderMapperImpl());
  }
}
