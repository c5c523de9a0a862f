/*
 * Stores the search box found under a root view in the SearchFriendListFragment's searchInputTv.
 * It also sends taps on search_btn to the fragment's no-argument onViewClicked. unbind clears the
 * field and detaches the listener, and it may run only once.
 */
package com.eltelix.twolearnonedo.newframe.mvp.myfriend;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.SearchView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltelix.twolearnonedo.R;

public class SearchFriendListFragment_ViewBinding implements Unbinder {
  private SearchFriendListFragment target;

  /**
   * Holds the search button only so that unbind can remove its listener.
   */
  private View view2131624609;

  /**
   * The root view must be passed in, since a fragment cannot offer a window to search.
   */
  @UiThread
  public SearchFriendListFragment_ViewBinding(final SearchFriendListFragment target, View source) {
    this.target = target;

    View view;
    // The search box must be an AppCompat SearchView; a platform SearchView with the same id fails
    // this type check.
    target.searchInputTv = Utils.findRequiredViewAsType(source, R.id.search_input_tv, "field 'searchInputTv'", SearchView.class);
    // search_btn is only a tap target; the fragment gets no field for it.
    view = Utils.findRequiredView(source, R.id.search_btn, "method 'onViewClicked'");
    view2131624609 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler gets no view, so it cannot tell which view was tapped; here it is always
        // search_btn.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchFriendListFragment target = this.target;
    // A second call throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchInputTv = null;

    view2131624609.setOnClickListener(null);
    view2131624609 = null;
  }
}
