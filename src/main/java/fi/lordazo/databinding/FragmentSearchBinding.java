package fi.lordazo.databinding;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentSearchBinding implements ViewBinding {
  public final RecyclerView recyclerView;

  /**
   * Only recyclerView is kept; the root is dropped.
   */
  public FragmentSearchBinding(LinearLayout rootView, RecyclerView recyclerView) {
    this.recyclerView = recyclerView;
  }

}
