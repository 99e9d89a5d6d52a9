/*
 * Packs many composable calls into one Kotlin Function2. Each instance stores which composable to
 * call and the flags it was created with, and invoke replays that call. invoke expects a Composer
 * and an Integer, unboxes the Integer only as a check, picks the target by screenIndex and returns
 * Unit.INSTANCE. The targets are the debug screen, several previews, and the feed and loading
 * placeholders.
 */
package fi.lordazo.app.debug;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import fi.lordazo.app.details.apartment.adapter.suspicious.listing.ApartmentReportSucpiciousListingViewKt;
import fi.lordazo.app.map.multi.drawing.DrawingTutorialPopupViewKt;
import fi.lordazo.app.survey.SurveyViewKt;
import fi.lordazo.ui.compose.screens.apartments.search.by.id.DropdownTextInputKt;
import fi.lordazo.ui.compose.screens.profile.ProfileDividerKt;
import fi.lordazo.ui.compose.views.feed.FeedLoadingApartmentsViewKt;
import fi.lordazo.ui.compose.views.feed.FeedLoadingJobsViewKt;
import fi.lordazo.ui.compose.views.feed.FeedLoadingSearchesViewKt;
import fi.lordazo.ui.compose.views.loading.LoadingDotsKt;
import fi.lordazo.ui.compose.views.loading.LoadingViewKt;
import fi.lordazo.ui.compose.views.location.LocationTextInputKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Implements the raw Function2, so both arguments arrive as Object and are cast inside invoke. An
 * argument of the wrong type fails with a ClassCastException.
 */
public final class ScreenDispatchLambda implements Function2 {
    /**
     * Chooses the target in invoke. Values 0 through 17 each have their own case, and any other
     * value, negative or above 17, falls to the default LocationTextInputPreview call.
     */
    public final int screenIndex;
    /**
     * Flags stored at construction. invoke never passes them on as they are but first ORs in bit
     * 0.
     */
    public final int changedFlags;

    /**
     * Takes changedFlags first and screenIndex second, the reverse of the field order. A call must
     * read new ScreenDispatchLambda(flags, index), and swapping the two arguments selects the
     * wrong composable.
     */
    public ScreenDispatchLambda(final int changedFlags, final int screenIndex) {
        this.screenIndex = screenIndex;
        this.changedFlags = changedFlags;
    }

    /**
     * o must be a Composer and o2 a non-null Integer. The Integer is unboxed and its value thrown
     * away, so a null o2 throws a NullPointerException before any composable runs. Every branch
     * returns Unit.INSTANCE.
     */
    public final Object invoke(final Object o, final Object o2) {
        // Copies the final fields into locals before the switch, so the locals always equal the
        // fields.
        final int screenIndex = this.screenIndex;
        final int changedFlags = this.changedFlags;
        switch (screenIndex) {
            // Indexes 0, 7, 8, 9, 11, 12, 14, 15 and 17 call composables whose names lack Preview.
            // Indexes 1 to 6, 10, 13 and 16, and the default, call Preview-named ones.
            case 0: {
                ((Integer)o2).intValue();
                // Every branch passes changedFlags | 0x1 through updateChangedFlags, so the lowest
                // bit is always set whatever was stored. A stored 6 becomes 7, and a stored 7
                // stays 7.
                DebugScreenKt.DebugScreen((Composer)o, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 0x1));
                return Unit.INSTANCE;
            }
            case 1: {
                ((Integer)o2).intValue();
                DebugScreenKt.DebugScreenPreview((Composer)o, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 0x1));
                return Unit.INSTANCE;
            }
            case 2: {
                ((Integer)o2).intValue();
                ApartmentReportSucpiciousListingViewKt.ApartmentReportSuspiciousListingViewPreview((Composer)o, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 0x1));
                return Unit.INSTANCE;
            }
            case 3: {
                ((Integer)o2).intValue();
                DrawingTutorialPopupViewKt.DrawingTutorialPopupViewPreview((Composer)o, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 0x1));
                return Unit.INSTANCE;
            }
            case 4: {
                ((Integer)o2).intValue();
                SurveyViewKt.SurveyViewPreview((Composer)o, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 0x1));
                return Unit.INSTANCE;
            }
            case 5: {
                ((Integer)o2).intValue();
                SurveyViewKt.SurveyViewAlternatePreview((Composer)o, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 0x1));
                return Unit.INSTANCE;
            }
            case 6: {
                ((Integer)o2).intValue();
                DropdownTextInputKt.DropdownTextInputPreview((Composer)o, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 0x1));
                return Unit.INSTANCE;
            }
            case 7: {
                ((Integer)o2).intValue();
                ProfileDividerKt.ProfileDivider((Composer)o, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 0x1));
                return Unit.INSTANCE;
            }
            case 8: {
                ((Integer)o2).intValue();
                FeedLoadingApartmentsViewKt.FeedLoadingApartmentsView((Composer)o, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 0x1));
                return Unit.INSTANCE;
            }
            case 9: {
                ((Integer)o2).intValue();
                FeedLoadingApartmentsViewKt.FeedLoadingApartmentItem((Composer)o, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 0x1));
                return Unit.INSTANCE;
            }
            case 10: {
                ((Integer)o2).intValue();
                FeedLoadingApartmentsViewKt.FeedLoadingApartmentsViewPreview((Composer)o, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 0x1));
                return Unit.INSTANCE;
            }
            case 11: {
                ((Integer)o2).intValue();
                FeedLoadingJobsViewKt.FeedLoadingJobsView((Composer)o, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 0x1));
                return Unit.INSTANCE;
            }
            case 12: {
                ((Integer)o2).intValue();
                FeedLoadingJobsViewKt.FeedLoadingJobItem((Composer)o, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 0x1));
                return Unit.INSTANCE;
            }
            case 13: {
                ((Integer)o2).intValue();
                FeedLoadingJobsViewKt.FeedLoadingJobsViewPreview((Composer)o, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 0x1));
                return Unit.INSTANCE;
            }
            case 14: {
                ((Integer)o2).intValue();
                FeedLoadingSearchesViewKt.FeedLoadingSearchesView((Composer)o, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 0x1));
                return Unit.INSTANCE;
            }
            case 15: {
                ((Integer)o2).intValue();
                LoadingDotsKt.LoadingDots((Composer)o, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 0x1));
                return Unit.INSTANCE;
            }
            case 16: {
                ((Integer)o2).intValue();
                LoadingDotsKt.LoadingDotsPreview((Composer)o, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 0x1));
                return Unit.INSTANCE;
            }
            case 17: {
                ((Integer)o2).intValue();
                LoadingViewKt.LoadingView((Composer)o, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 0x1));
                return Unit.INSTANCE;
            }
            // Also reached for indexes such as 18 or -1, since no case rejects an out-of-range
            // value.
            default: {
                ((Integer)o2).intValue();
                LocationTextInputKt.LocationTextInputPreview((Composer)o, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 0x1));
                return Unit.INSTANCE;
            }
        }
    }
}
