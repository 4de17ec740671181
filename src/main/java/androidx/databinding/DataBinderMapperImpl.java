package androidx.databinding;

/**
 * The mapper DataBindingUtil loads: the app module's mapper, which brings in each feature module's
 * mapper as a dependency.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  /**
   * addMapper also adds the mapper's collectDependencies, so this one call covers every module.
   */
  DataBinderMapperImpl() {
    addMapper(new com.obrarix.wrapper.DataBinderMapperImpl());
  }
}
