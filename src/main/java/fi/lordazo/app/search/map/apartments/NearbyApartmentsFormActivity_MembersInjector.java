/*
 * Dagger MembersInjector for NearbyApartmentsFormActivity, the type Dagger uses to fill the
 * injectable members of an activity instance that already exists.
 */
package fi.lordazo.app.search.map.apartments;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class NearbyApartmentsFormActivity_MembersInjector implements MembersInjector<NearbyApartmentsFormActivity> {
    @Override
    public void injectMembers(NearbyApartmentsFormActivity instance) {
        throw null;
    }
}
