/*
 * Factory whose static proxy builds an ApartmentSearchParamsApiModelCreator without using any
 * module.
 */
package fi.lordazo.base.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fi.lordazo.repository.api._new.ApartmentSearchParamsApiModelCreator;

/**
 * A {@linkplain Factory factory} for allowing {@link ApiModule} to provide instances of
 * {@link ApartmentSearchParamsApiModelCreator}.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ApiModule_GetApartmentSearchParamsApiModelCreatorFactory
    implements Factory<ApartmentSearchParamsApiModelCreator> {
  @Override
  public ApartmentSearchParamsApiModelCreator get() {
    // Passing null works because the proxy never reads its argument; the created object is
    // dropped.
    proxyGetApartmentSearchParamsApiModelCreator(null);
    // Throwing null raises a NullPointerException, so get never returns a value.
    throw null;
  }

  /**
   * Each call returns a new creator, whatever module is passed.
   */
  public static ApartmentSearchParamsApiModelCreator proxyGetApartmentSearchParamsApiModelCreator(
      ApiModule instance) {
    return new ApartmentSearchParamsApiModelCreator();
  }
}
