/*
 * Declares the Dagger component tree Hilt uses for this app: one root singleton component and
 * seven nested subcomponents, each tied to an Android lifecycle scope. Creation flows downward
 * through builder entry points. The singleton component exposes builders for the activity-retained
 * and service components, the retained one exposes the activity builder, the activity one exposes
 * the fragment and view builders, and the fragment one exposes the view-with-fragment builder.
 * Each component also extends the injector interfaces of the Android classes it injects, which is
 * how it gains their inject methods. Scoped instances are shared for as long as the component
 * instance holding them lives.
 */
package fi.lordazo.app;

import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.migration.DisableInstallInCheck;

import fi.lordazo.app.apartments.form.ApartmentSearchFormActivity_GeneratedInjector;
import fi.lordazo.app.apartments.form.id.ApartmentIdSearchActivity_GeneratedInjector;
import fi.lordazo.app.apartments.list.results.ApartmentSearchResultsActivity_GeneratedInjector;
import fi.lordazo.app.authorization.account.linked.AccountsLinkedDialogFragment_GeneratedInjector;
import fi.lordazo.app.authorization.canceled.AuthorizationCanceledBroadcastReceiver_GeneratedInjector;
import fi.lordazo.app.authorization.completed.AuthorizationCompletedActivity_GeneratedInjector;
import fi.lordazo.app.authorization.migration.AccountMigrationFragment_GeneratedInjector;
import fi.lordazo.app.authorization.prompt.LoginPromptActivity_GeneratedInjector;
import fi.lordazo.app.authorization.terms.of.service.AcceptTermsOfServiceActivity_GeneratedInjector;
import fi.lordazo.app.authorization.wall.LoginWallFragment_GeneratedInjector;
import fi.lordazo.app.authorization.wall.dialog.LoginWallDialogFragment_GeneratedInjector;
import fi.lordazo.app.contact.ContactActivity_GeneratedInjector;
import fi.lordazo.app.contact.confirmation.ContactMessageSentActivity_GeneratedInjector;
import fi.lordazo.app.contact.form.ContactFormActivity_GeneratedInjector;
import fi.lordazo.app.contact.not.found.ContactNotFoundActivity_GeneratedInjector;
import fi.lordazo.app.dashboard.DashboardActivity_GeneratedInjector;
import fi.lordazo.app.debug.DebugActivity_GeneratedInjector;
import fi.lordazo.app.deep.link.DeepLinkActivity_GeneratedInjector;
import fi.lordazo.app.details.apartment.ApartmentDetailsActivity_GeneratedInjector;
import fi.lordazo.app.details.apartment.dialog.favorite.AddToFavoritesDialogFragment_GeneratedInjector;
import fi.lordazo.app.details.apartment.dialog.survey.SurveyDialogFragment_GeneratedInjector;
import fi.lordazo.app.details.job.JobDetailsActivity_GeneratedInjector;
import fi.lordazo.app.favorites.list.FavoritesListFragment_GeneratedInjector;
import fi.lordazo.app.feed.FeedFragment_GeneratedInjector;
import fi.lordazo.app.feedback.FeedbackFormActivity_GeneratedInjector;
import fi.lordazo.app.feedback.finished.SentFeedbackActivity_GeneratedInjector;
import fi.lordazo.app.gallery.MediaGalleryActivity_GeneratedInjector;
import fi.lordazo.app.gallery.image.ImageGalleryFragment_GeneratedInjector;
import fi.lordazo.app.gallery.webview.WebViewFragment_GeneratedInjector;
import fi.lordazo.app.in.app.message.InAppMessageActivity_GeneratedInjector;
import fi.lordazo.app.jobs.form.edit.save.search.EditJobSearchFormActivity_GeneratedInjector;
import fi.lordazo.app.jobs.form.keywords.JobKeywordActivity_GeneratedInjector;
import fi.lordazo.app.jobs.form.location.JobLocationSearchActivity_GeneratedInjector;
import fi.lordazo.app.jobs.form.search.JobSearchFormActivity_GeneratedInjector;
import fi.lordazo.app.jobs.form.task.area.JobTaskAreaActivity_GeneratedInjector;
import fi.lordazo.app.jobs.list.notifications.JobIdsActivity_GeneratedInjector;
import fi.lordazo.app.jobs.list.results.JobSearchResultsActivity_GeneratedInjector;
import fi.lordazo.app.map.multi.MapActivity_GeneratedInjector;
import fi.lordazo.app.map.single.SingleApartmentMapActivity_GeneratedInjector;
import fi.lordazo.app.notifications.NotificationsFragment_GeneratedInjector;
import fi.lordazo.app.notifications.request.NotificationPermissionRequestFragment_GeneratedInjector;
import fi.lordazo.app.notifications.request.NotificationRequestExplanationDialog_GeneratedInjector;
import fi.lordazo.app.notifications.request.NotificationRequestGoToSettingsDialog_GeneratedInjector;
import fi.lordazo.app.onboarding.OnboardingActivity_GeneratedInjector;
import fi.lordazo.app.profile.ProfileFragment_GeneratedInjector;
import fi.lordazo.app.profile.data.ProfileDataActivity_GeneratedInjector;
import fi.lordazo.app.profile.manual.linking.ManualAccountLinkingActivity_GeneratedInjector;
import fi.lordazo.app.profile.privacy.settings.PrivacySettingsActivity_GeneratedInjector;
import fi.lordazo.app.profile.privacy.settings.consents.ConsentsActivity_GeneratedInjector;
import fi.lordazo.app.profile.privacy.settings.consents.ConsentsFragment_GeneratedInjector;
import fi.lordazo.app.report.ReportSuspiciousListingActivity_GeneratedInjector;
import fi.lordazo.app.saved.SavedFragment_GeneratedInjector;
import fi.lordazo.app.saved.searches.form.apartments.ApartmentSaveSearchFormActivity_GeneratedInjector;
import fi.lordazo.app.saved.searches.form.apartments.add.email.dialog.AddEmailDialogFragment_GeneratedInjector;
import fi.lordazo.app.saved.searches.form.jobs.SaveJobSearchFormActivity_GeneratedInjector;
import fi.lordazo.app.saved.searches.list.SavedSearchListFragment_GeneratedInjector;
import fi.lordazo.app.search.SearchFragment_GeneratedInjector;
import fi.lordazo.app.search.map.apartments.NearbyApartmentsFormActivity_GeneratedInjector;
import fi.lordazo.app.search.results.apartments.filter.FilterApartmentSearchResultsActivity_GeneratedInjector;
import fi.lordazo.app.splash.SplashActivity_GeneratedInjector;
import fi.lordazo.app.splash.cmp.SplashCmpFragment_GeneratedInjector;
import fi.lordazo.base.di.entry.point.InitializerEntryPoint;
import fi.lordazo.base.fcm.FirebaseMessagingService_GeneratedInjector;
import fi.lordazo.base.web.WebViewActivity_GeneratedInjector;

import javax.inject.Singleton;

/**
 * Serves only as a container for the components and builder modules, held as static nested types;
 * the outer class keeps no state of its own.
 */
public final class LordazoApplication_HiltComponents {
  @ViewScoped
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    /**
     * Handed out by FragmentC through its ViewWithFragmentComponentBuilderEntryPoint, so this
     * component can only be built once its fragment's component exists; the view is supplied
     * before build.
     */
    @Subcomponent.Builder
    public interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  @FragmentScoped
  @Subcomponent
  public abstract static class FragmentC implements FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent,
      AccountsLinkedDialogFragment_GeneratedInjector,
      AccountMigrationFragment_GeneratedInjector,
      LoginWallFragment_GeneratedInjector,
      LoginWallDialogFragment_GeneratedInjector,
      AddToFavoritesDialogFragment_GeneratedInjector,
      SurveyDialogFragment_GeneratedInjector,
      FavoritesListFragment_GeneratedInjector,
      FeedFragment_GeneratedInjector,
      ImageGalleryFragment_GeneratedInjector,
      WebViewFragment_GeneratedInjector,
      NotificationsFragment_GeneratedInjector,
      NotificationPermissionRequestFragment_GeneratedInjector,
      NotificationRequestExplanationDialog_GeneratedInjector,
      NotificationRequestGoToSettingsDialog_GeneratedInjector,
      ProfileFragment_GeneratedInjector,
      ConsentsFragment_GeneratedInjector,
      SavedFragment_GeneratedInjector,
      AddEmailDialogFragment_GeneratedInjector,
      SavedSearchListFragment_GeneratedInjector,
      SearchFragment_GeneratedInjector,
      SplashCmpFragment_GeneratedInjector {
    /**
     * Obtained through ActivityC's FragmentComponentBuilderEntryPoint, so a fragment component can
     * only be built after its hosting activity's component exists; the fragment is passed in
     * before build.
     */
    @Subcomponent.Builder
    public interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Component for views attached directly to an activity, built from ActivityC's
   * ViewComponentBuilderEntryPoint. Like ViewWithFragmentC, it lists no injectors.
   */
  @ViewScoped
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    public interface Builder extends ViewComponentBuilder {
    }
  }

  @ViewModelScoped
  @Subcomponent
  public abstract static class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    /**
     * Takes the ViewModel's SavedStateHandle and lifecycle before build, so each ViewModel gets
     * its own component instance.
     */
    @Subcomponent.Builder
    public interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Activity-level component. Each listed activity injector contributes its inject method,
   * including WebViewActivity from the base package. The entry points give activities Hilt's
   * default ViewModel factory and the ViewModel component builder. They also let the activity's
   * fragments and views build FragmentC and ViewC.
   */
  @ActivityScoped
  @Subcomponent
  public abstract static class ActivityC implements ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent,
      ApartmentSearchFormActivity_GeneratedInjector,
      ApartmentIdSearchActivity_GeneratedInjector,
      ApartmentSearchResultsActivity_GeneratedInjector,
      AuthorizationCompletedActivity_GeneratedInjector,
      LoginPromptActivity_GeneratedInjector,
      AcceptTermsOfServiceActivity_GeneratedInjector,
      ContactActivity_GeneratedInjector,
      ContactMessageSentActivity_GeneratedInjector,
      ContactFormActivity_GeneratedInjector,
      ContactNotFoundActivity_GeneratedInjector,
      DashboardActivity_GeneratedInjector,
      DebugActivity_GeneratedInjector,
      DeepLinkActivity_GeneratedInjector,
      ApartmentDetailsActivity_GeneratedInjector,
      JobDetailsActivity_GeneratedInjector,
      FeedbackFormActivity_GeneratedInjector,
      SentFeedbackActivity_GeneratedInjector,
      MediaGalleryActivity_GeneratedInjector,
      InAppMessageActivity_GeneratedInjector,
      EditJobSearchFormActivity_GeneratedInjector,
      JobKeywordActivity_GeneratedInjector,
      JobLocationSearchActivity_GeneratedInjector,
      JobSearchFormActivity_GeneratedInjector,
      JobTaskAreaActivity_GeneratedInjector,
      JobIdsActivity_GeneratedInjector,
      JobSearchResultsActivity_GeneratedInjector,
      MapActivity_GeneratedInjector,
      SingleApartmentMapActivity_GeneratedInjector,
      OnboardingActivity_GeneratedInjector,
      ProfileDataActivity_GeneratedInjector,
      ManualAccountLinkingActivity_GeneratedInjector,
      PrivacySettingsActivity_GeneratedInjector,
      ConsentsActivity_GeneratedInjector,
      ReportSuspiciousListingActivity_GeneratedInjector,
      ApartmentSaveSearchFormActivity_GeneratedInjector,
      SaveJobSearchFormActivity_GeneratedInjector,
      NearbyApartmentsFormActivity_GeneratedInjector,
      FilterApartmentSearchResultsActivity_GeneratedInjector,
      SplashActivity_GeneratedInjector,
      WebViewActivity_GeneratedInjector {
    // Created from the builder that ActivityRetainedC exposes, with the activity passed in before
    // build. @ActivityScoped bindings exist once per built component, so a new activity instance
    // gets new ones.
    @Subcomponent.Builder
    public interface Builder extends ActivityComponentBuilder {
    }
  }

  @ActivityRetainedScoped
  @Subcomponent
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    /**
     * Obtained from SingletonC's ActivityRetainedComponentBuilderEntryPoint, so it can only be
     * built after the singleton component exists.
     */
    @Subcomponent.Builder
    public interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Service-level component whose only listed injector is FirebaseMessagingService's, so that
   * service is the one class this component gives an inject method for.
   */
  @ServiceScoped
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent,
      FirebaseMessagingService_GeneratedInjector {
    @Subcomponent.Builder
    public interface Builder extends ServiceComponentBuilder {
    }
  }

  @dagger.Module
  @DisableInstallInCheck
  public interface ViewWithFragmentCBuilderModule {
  }

  @dagger.Module
  @DisableInstallInCheck
  public interface FragmentCBuilderModule {
  }

  @dagger.Module
  @DisableInstallInCheck
  public interface ViewCBuilderModule {
  }

  @dagger.Module
  @DisableInstallInCheck
  public interface ViewModelCBuilderModule {
  }

  @dagger.Module
  @DisableInstallInCheck
  public interface ActivityCBuilderModule {
  }

  @dagger.Module
  @DisableInstallInCheck
  public interface ActivityRetainedCBuilderModule {
  }

  @dagger.Module
  @DisableInstallInCheck
  public interface ServiceCBuilderModule {
  }

  @Component
  @Singleton
  public abstract static class SingletonC implements InitializerEntryPoint, FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent, LordazoApplication_GeneratedInjector,
      AuthorizationCanceledBroadcastReceiver_GeneratedInjector {
  }
}
