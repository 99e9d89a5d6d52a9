package fi.lordazo.databinding;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

public final class FragmentImageGalleryBinding implements ViewBinding {
  public final TextView counterText;

  public final RecyclerView thumbnailList;

  public final ViewPager2 viewPager;

  /**
   * viewPager comes first and is the root. The parameter order differs from the field declaration
   * order.
   */
  public FragmentImageGalleryBinding(ViewPager2 viewPager, TextView counterText,
      RecyclerView thumbnailList) {
    this.viewPager = viewPager;
    this.counterText = counterText;
    this.thumbnailList = thumbnailList;
  }

}
