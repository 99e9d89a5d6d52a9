/*
 * Typed access to the map screen: a toolbar, map and drawing containers, a horizontal progress
 * bar, a result text, several floating action buttons, a ConstraintLayout Group named fabButtons,
 * a Compose tutorial popup, a list button, a too-big-search view, a RecyclerView, a snackbar
 * container and two included layouts with their own bindings. inflate inflates activity_map_view,
 * and bind looks up twenty children by id in declaration order. The two included layouts are found
 * as plain views and passed to ViewDrawOnMapButtonsBinding.bind and MapSettingsLayoutBinding.bind.
 * The ConstraintLayout root is stored twice, as rootView and rootLayout.
 */
package fi.lordazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import fi.lordazo.R;
import fi.lordazo.base.ui.favorites.FavoriteFloatingActionButton;
import fi.lordazo.base.ui.too.big.search.TooBigSearchView;
import fi.lordazo.base.ui.toolbar.LordazoToolbar;
import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public final class ActivityMapViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView; bind passes the cast root for both.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LordazoToolbar toolbar;

  @NonNull
  public final FrameLayout mapContainer;

  /**
   * drawingLayout is a second FrameLayout, found by its own id separately from mapContainer.
   */
  @NonNull
  public final FrameLayout drawingLayout;

  /**
   * A MaterialProgressBar from a third-party library, found by the horizontalProgress id.
   */
  @NonNull
  public final MaterialProgressBar horizontalProgress;

  @NonNull
  public final TextView resultTextView;

  /**
   * showFiltersButton, showMapLayersButton, locateButton, navigateButton and drawOnMapButton share
   * the FloatingActionButton type, so only their ids keep them apart; swapping two ids in the
   * layout binds without error.
   */
  @NonNull
  public final FloatingActionButton showFiltersButton;

  /**
   * A plain View, so only its id is checked and not its widget type.
   */
  @NonNull
  public final View filtersEnabledView;

  @NonNull
  public final FloatingActionButton showMapLayersButton;

  @NonNull
  public final FloatingActionButton locateButton;

  @NonNull
  public final FloatingActionButton navigateButton;

  @NonNull
  public final FloatingActionButton drawOnMapButton;

  /**
   * saveSearchButton is a FavoriteFloatingActionButton, a different type from the other floating
   * buttons, so a plain FloatingActionButton under this id fails bind with ClassCastException.
   */
  @NonNull
  public final FavoriteFloatingActionButton saveSearchButton;

  /**
   * A ConstraintLayout Group is a helper that controls the visibility of the views it references.
   * It is itself a View, which lets findChildViewById return it.
   */
  @NonNull
  public final Group fabButtons;

  /**
   * A ComposeView that embeds Compose content inside this View hierarchy.
   */
  @NonNull
  public final ComposeView drawingTutorialPopup;

  @NonNull
  public final MaterialButton showResultsOnTheListButton;

  @NonNull
  public final TooBigSearchView tooBigSearchView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Found by its own id, unlike screens that reuse the root for this role.
   */
  @NonNull
  public final CoordinatorLayout snackbarContainer;

  /**
   * Holds the included layout's binding rather than a View; call getRoot on it to reach the
   * included root view.
   */
  @NonNull
  public final ViewDrawOnMapButtonsBinding drawOnMapButtonsLayout;

  @NonNull
  public final MapSettingsLayoutBinding settingsLayout;

  /**
   * Private: bind is the only place instances are made, after every lookup and both nested binds
   * have succeeded.
   */
  private ActivityMapViewBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout rootLayout, @NonNull LordazoToolbar toolbar, @NonNull FrameLayout mapContainer, @NonNull FrameLayout drawingLayout, @NonNull MaterialProgressBar horizontalProgress, @NonNull TextView resultTextView, @NonNull FloatingActionButton showFiltersButton, @NonNull View filtersEnabledView, @NonNull FloatingActionButton showMapLayersButton, @NonNull FloatingActionButton locateButton, @NonNull FloatingActionButton navigateButton, @NonNull FloatingActionButton drawOnMapButton, @NonNull FavoriteFloatingActionButton saveSearchButton, @NonNull Group fabButtons, @NonNull ComposeView drawingTutorialPopup, @NonNull MaterialButton showResultsOnTheListButton, @NonNull TooBigSearchView tooBigSearchView, @NonNull RecyclerView recyclerView, @NonNull CoordinatorLayout snackbarContainer, @NonNull ViewDrawOnMapButtonsBinding drawOnMapButtonsLayout, @NonNull MapSettingsLayoutBinding settingsLayout) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
    this.mapContainer = mapContainer;
    this.drawingLayout = drawingLayout;
    this.horizontalProgress = horizontalProgress;
    this.resultTextView = resultTextView;
    this.showFiltersButton = showFiltersButton;
    this.filtersEnabledView = filtersEnabledView;
    this.showMapLayersButton = showMapLayersButton;
    this.locateButton = locateButton;
    this.navigateButton = navigateButton;
    this.drawOnMapButton = drawOnMapButton;
    this.saveSearchButton = saveSearchButton;
    this.fabButtons = fabButtons;
    this.drawingTutorialPopup = drawingTutorialPopup;
    this.showResultsOnTheListButton = showResultsOnTheListButton;
    this.tooBigSearchView = tooBigSearchView;
    this.recyclerView = recyclerView;
    this.snackbarContainer = snackbarContainer;
    this.drawOnMapButtonsLayout = drawOnMapButtonsLayout;
    this.settingsLayout = settingsLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent, no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates detached, then adds to the parent only when asked, so bind receives the layout
    // root.
    View root = inflater.inflate(R.layout.activity_map_view, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapViewBinding bind(@NonNull View rootView) {
    // Always holds the id of the lookup in progress, and the error message uses it.
    int id;
    missingId: {
      id = R.id.toolbar;
      // The search runs over the root's descendants; the root's own id never matches.
      LordazoToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.mapContainer;
      FrameLayout mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.drawingLayout;
      FrameLayout drawingLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawingLayout == null) {
        break missingId;
      }

      id = R.id.horizontalProgress;
      MaterialProgressBar horizontalProgress = ViewBindings.findChildViewById(rootView, id);
      if (horizontalProgress == null) {
        break missingId;
      }

      id = R.id.resultTextView;
      TextView resultTextView = ViewBindings.findChildViewById(rootView, id);
      if (resultTextView == null) {
        break missingId;
      }

      id = R.id.showFiltersButton;
      FloatingActionButton showFiltersButton = ViewBindings.findChildViewById(rootView, id);
      if (showFiltersButton == null) {
        break missingId;
      }

      id = R.id.filtersEnabledView;
      View filtersEnabledView = ViewBindings.findChildViewById(rootView, id);
      if (filtersEnabledView == null) {
        break missingId;
      }

      id = R.id.showMapLayersButton;
      FloatingActionButton showMapLayersButton = ViewBindings.findChildViewById(rootView, id);
      if (showMapLayersButton == null) {
        break missingId;
      }

      id = R.id.locateButton;
      FloatingActionButton locateButton = ViewBindings.findChildViewById(rootView, id);
      if (locateButton == null) {
        break missingId;
      }

      id = R.id.navigateButton;
      FloatingActionButton navigateButton = ViewBindings.findChildViewById(rootView, id);
      if (navigateButton == null) {
        break missingId;
      }

      id = R.id.drawOnMapButton;
      FloatingActionButton drawOnMapButton = ViewBindings.findChildViewById(rootView, id);
      if (drawOnMapButton == null) {
        break missingId;
      }

      id = R.id.saveSearchButton;
      FavoriteFloatingActionButton saveSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (saveSearchButton == null) {
        break missingId;
      }

      id = R.id.fabButtons;
      // The Group is found like any other view; the views it references are not checked by this
      // lookup.
      Group fabButtons = ViewBindings.findChildViewById(rootView, id);
      if (fabButtons == null) {
        break missingId;
      }

      id = R.id.drawingTutorialPopup;
      ComposeView drawingTutorialPopup = ViewBindings.findChildViewById(rootView, id);
      if (drawingTutorialPopup == null) {
        break missingId;
      }

      id = R.id.showResultsOnTheListButton;
      MaterialButton showResultsOnTheListButton = ViewBindings.findChildViewById(rootView, id);
      if (showResultsOnTheListButton == null) {
        break missingId;
      }

      id = R.id.tooBigSearchView;
      TooBigSearchView tooBigSearchView = ViewBindings.findChildViewById(rootView, id);
      if (tooBigSearchView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.snackbarContainer;
      CoordinatorLayout snackbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (snackbarContainer == null) {
        break missingId;
      }

      id = R.id.drawOnMapButtonsLayout;
      // The lookup yields the include's root View; the nested binding class binds its children
      // next.
      View drawOnMapButtonsLayout_ = ViewBindings.findChildViewById(rootView, id);
      if (drawOnMapButtonsLayout_ == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind leaves this method directly, bypassing the
      // missingId handler below.
      ViewDrawOnMapButtonsBinding drawOnMapButtonsLayout = ViewDrawOnMapButtonsBinding.bind(drawOnMapButtonsLayout_);

      id = R.id.settingsLayout;
      View settingsLayout_ = ViewBindings.findChildViewById(rootView, id);
      if (settingsLayout_ == null) {
        break missingId;
      }
      // Same pattern for the settings include, bound last.
      MapSettingsLayoutBinding settingsLayout = MapSettingsLayoutBinding.bind(settingsLayout_);

      // The root is cast to ConstraintLayout once for rootView and once for rootLayout; a
      // different root type throws ClassCastException.
      return new ActivityMapViewBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView, toolbar, mapContainer, drawingLayout, horizontalProgress, resultTextView, showFiltersButton, filtersEnabledView, showMapLayersButton, locateButton, navigateButton, drawOnMapButton, saveSearchButton, fabButtons, drawingTutorialPopup, showResultsOnTheListButton, tooBigSearchView, recyclerView, snackbarContainer, drawOnMapButtonsLayout, settingsLayout);
    }
    // Example: if settingsLayout is absent, every earlier child and the draw-on-map include were
    // already bound, yet the message names only settingsLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
