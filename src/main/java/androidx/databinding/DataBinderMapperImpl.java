/*
 * Merges binding mappers; the constructor registers the app module's mapper so that layout lookups
 * made through this class reach its bindings.
 */
package androidx.databinding;

/**
 * The mapper DataBindingUtil instantiates. It holds the app's mapper; that mapper's
 * collectDependencies brings in the adapters library's mapper
 * (androidx.databinding.library.baseAdapters.DataBinderMapperImpl).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.ixrivio.formula.DataBinderMapperImpl());
  }
}
