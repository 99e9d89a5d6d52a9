/*
 * Dagger Factory for NavigationUrlProvider whose get builds the provider with its no-argument
 * constructor.
 */
package fi.lordazo.app.map.base.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NavigationUrlProvider_Factory implements Factory<NavigationUrlProvider> {
    @Override
    public final NavigationUrlProvider get() {
        // Nothing is cached here, so two calls to get give two distinct NavigationUrlProvider
        // objects.
        return new NavigationUrlProvider();
    }

    public static final class InstanceHolder {
    }
}
