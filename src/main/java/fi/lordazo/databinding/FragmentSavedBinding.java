package fi.lordazo.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public final class FragmentSavedBinding implements ViewBinding {
  public final TabLayout tabLayout;

  public final ViewPager2 viewPager;

  /**
   * rootView is not stored. Only tabLayout and viewPager are exposed.
   */
  public FragmentSavedBinding(ConstraintLayout rootView, TabLayout tabLayout,
      ViewPager2 viewPager) {
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

}
