package androidx.databinding;

/**
 * DataBindingUtil does {@code new androidx.databinding.DataBinderMapperImpl()}; AGP normally generates this class.
 * It delegates to the app's own mapper, exactly like the generated one.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  /**
   * Package-private: DataBindingUtil, in this same package, is the one that creates it.
   */
  DataBinderMapperImpl() {
    addMapper(new com.solveto.voicepanoramicnavigation.DataBinderMapperImpl());
  }
}
