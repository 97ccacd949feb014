package androidx.databinding;

/**
 * The app's entry mapper, found by DataBindingUtil under this name; it hands on to the app
 * module's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.lanvera.streamz.DataBinderMapperImpl());
  }
}
