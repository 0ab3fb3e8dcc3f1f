/*
 * Merges the app's own binding mapper into the one DataBindingUtil consults.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  public DataBinderMapperImpl() {
    addMapper(new com.melnelio.rio.seafarerportalandroid.DataBinderMapperImpl());
  }
}
