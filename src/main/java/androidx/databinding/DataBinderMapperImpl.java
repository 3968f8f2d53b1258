package androidx.databinding;

/**
 * App-level mapper that DataBindingUtil loads by name. It only adds the app module's mapper, which
 * lists every library module's mapper itself in collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.quasanor.alsadex.DataBinderMapperImpl());
  }
}
