/*
 * One Function0 whose invoke() result is picked by the classId given at construction: some ids
 * return Unit, and others build an adapter, Compose state, a pixel size, a result singleton, theme
 * values, a UUID-shaped regex, or Realm's invalid class and property keys.
 */
package fi.lordazo.app.authorization.terms.of.service;

import androidx.compose.runtime.SnapshotStateKt;

import fi.lordazo.app.jobs.form.task.area.JobTaskAreaAdapter;
import fi.lordazo.base.extensions.IntExtensionsKt;
import fi.lordazo.domain.model.onboarding.ApartmentOnboardingStep;
import fi.lordazo.domain.result.CompletableDataResult;
import fi.lordazo.ui.compose.theme.Colors;
import fi.lordazo.ui.compose.theme.DimensKt;

import io.realm.kotlin.internal.interop.ClassKey;
import io.realm.kotlin.internal.interop.PropertyKey;
import io.realm.kotlin.internal.interop.RealmInteropKt;
import io.realm.kotlin.internal.interop.realmc;
import io.realm.kotlin.internal.interop.realmcJNI;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.Regex;

import app.mapping.ModelMapper;

/**
 * Several zero-argument lambdas merged into one class; {@code classId} selects which one runs.
 */
public final class EmptyClickAction implements Function0 {
    /**
     * Fixed at construction. Ids 0 to 12 have their own branch; any other value, negatives
     * included, falls to the default PropertyKey branch.
     */
    public final int classId;

    public EmptyClickAction(int classId) {
        this.classId = classId;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                // Cases 1, 8 and 11 build a new object on every call, so separate calls never
                // share one instance.
                return new JobTaskAreaAdapter(new ModelMapper(14));
            case 2:
                return Unit.INSTANCE;
            case 3:
                return SnapshotStateKt.f(ApartmentOnboardingStep.LISTING_TYPE);
            case 4:
                return IntExtensionsKt.dpToPx(60);
            case 5:
                return CompletableDataResult.Success.instance;
            case 6:
                return Unit.INSTANCE;
            case 7:
                return DimensKt.defaultDimens;
            case 8:
                return new Colors();
            case 9:
                return SnapshotStateKt.f(Boolean.FALSE);
            case 10:
                return SnapshotStateKt.f(Boolean.FALSE);
            case 11:
                // Matches five hyphen-separated hex groups of 8, 4, 4, 4 and 12 digits in either
                // case, each captured; for example 123e4567-e89b-12d3-a456-426614174000 gives five
                // groups.
                return new Regex("([0-9a-fA-F]{8})-([0-9a-fA-F]{4})-([0-9a-fA-F]{4})-([0-9a-fA-F]{4})-([0-9a-fA-F]{12})");
            case 12:
                {
                    // Touch the Realm interop classes so they are initialized before the native call.
                    Lazy interopState = RealmInteropKt.a;
                    int realmcState = realmc.a;
                    return new ClassKey(realmcJNI.RLM_INVALID_CLASS_KEY_get());
                }
            default:
                {
                    // Same class touches as case 12, done here before reading the invalid property
                    // key.
                    Lazy interopState = RealmInteropKt.a;
                    int realmcState = realmc.a;
                    return new PropertyKey(realmcJNI.RLM_INVALID_PROPERTY_KEY_get());
                }
        }
    }
}
