package fi.lordazo.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import fi.lordazo.app.map.multi.drawing.DrawingTutorialPopup;
import fi.lordazo.base.ui.favorites.FavoriteFloatingActionButton;
import fi.lordazo.base.ui.too.big.search.TooBigSearchView;
import fi.lordazo.base.ui.toolbar.LordazoToolbar;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public final class ActivityMapViewBinding implements ViewBinding {
  public final FloatingActionButton floatingButton;

  public final ConstraintLayout rootLayout;

  public final ViewDrawOnMapButtonsBinding drawOnMapButtons;

  public final FrameLayout frameLayout;

  /**
   * Of the twenty arguments, only four are stored. rootView becomes rootLayout, and
   * floatingButton, drawOnMapButtons and frameLayout are kept. The other sixteen are discarded.
   * Several adjacent parameters share the FloatingActionButton type, so the compiler will not
   * catch a swapped argument among them.
   */
  public ActivityMapViewBinding(ConstraintLayout rootView, FloatingActionButton floatingButton,
      ViewDrawOnMapButtonsBinding drawOnMapButtons, FrameLayout frameLayout,
      DrawingTutorialPopup drawingTutorialPopup, Group drawingLayout, View loadingBackgroundView,
      MaterialProgressBar progressBar, FloatingActionButton scissorsButton,
      FloatingActionButton trashButton, RecyclerView recyclerView, TextView removeSelectionText,
      FavoriteFloatingActionButton saveSearchButton, MapSettingsLayoutBinding mapSettingsLayout,
      FloatingActionButton settingsButton, FloatingActionButton zoomInButton,
      MaterialButton modelViewTextView, CoordinatorLayout coordinatorLayout,
      TooBigSearchView tooBigSearchView, LordazoToolbar toolbar) {
    this.rootLayout = rootView;
    this.floatingButton = floatingButton;
    this.drawOnMapButtons = drawOnMapButtons;
    this.frameLayout = frameLayout;
  }

}
