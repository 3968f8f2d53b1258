package androidx.databinding;

/**
 * App-level mapper that DataBindingUtil loads by name. Until the app module's mapper is in the build,
 * it adds the login module's mapper, which lists the library modules' mappers in collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.alsadex.mod_login.DataBinderMapperImpl());
  }
}
