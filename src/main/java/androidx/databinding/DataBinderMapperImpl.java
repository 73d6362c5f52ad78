/*
 * Registers the app package's generated binder mapper, so data binding lookups can reach its
 * layouts.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new de.welderex.app.DataBinderMapperImpl());
  }
}
