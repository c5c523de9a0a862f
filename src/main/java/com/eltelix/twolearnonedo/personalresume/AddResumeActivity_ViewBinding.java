/*
 * Connects AddResumeActivity to its layout. It looks up the three annotated widgets and assigns
 * them to the activity's fields, then routes clicks on five views to onViewClicked through
 * debouncing listeners. It keeps those five clickable views so that unbind() can detach the
 * listeners and null every reference later.
 */
package com.eltelix.twolearnonedo.personalresume;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltelix.twolearnonedo.R;

public class AddResumeActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind(), which lets a second unbind be detected.
   */
  private AddResumeActivity target;

  private View createCancelView;

  private View createMeetView;

  private View meetStarttimeRlView;

  private View meetEndtimeRlView;

  private View meetandclassBackView;

  /**
   * Searches the window's decor view, so the layout must already be set when this runs.
   */
  @UiThread
  public AddResumeActivity_ViewBinding(AddResumeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddResumeActivity_ViewBinding(final AddResumeActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an error naming the quoted field when the id is absent or
    // the view has the wrong type.
    target.meetStarttimeTv = Utils.findRequiredViewAsType(source, R.id.meet_starttime_tv, "field 'meetStarttimeTv'", TextView.class);
    target.meetEndtimeTv = Utils.findRequiredViewAsType(source, R.id.meet_endtime_tv, "field 'meetEndtimeTv'", TextView.class);
    target.meetContent = Utils.findRequiredViewAsType(source, R.id.meet_content, "field 'meetContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.create_cancel, "field 'createCancel' and method 'onViewClicked'");
    target.createCancel = Utils.castView(view, R.id.create_cancel, "field 'createCancel'", TextView.class);
    createCancelView = view;
    // ButterKnife's debouncing listener ignores a second click until the main thread has handled
    // the first, so a double tap on save does not send two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.create_meet, "field 'createMeet' and method 'onViewClicked'");
    target.createMeet = Utils.castView(view, R.id.create_meet, "field 'createMeet'", TextView.class);
    createMeetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two date rows and the back button need no activity field, so they are kept only here for
    // unbind().
    view = Utils.findRequiredView(source, R.id.meet_starttime_rl, "method 'onViewClicked'");
    meetStarttimeRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.meet_endtime_rl, "method 'onViewClicked'");
    meetEndtimeRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.meetandclass_back, "method 'onViewClicked'");
    meetandclassBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears the activity's view fields and detaches all five click listeners. Calling it a second
   * time throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    AddResumeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.meetStarttimeTv = null;
    target.meetEndtimeTv = null;
    target.meetContent = null;
    target.createCancel = null;
    target.createMeet = null;

    createCancelView.setOnClickListener(null);
    createCancelView = null;
    createMeetView.setOnClickListener(null);
    createMeetView = null;
    meetStarttimeRlView.setOnClickListener(null);
    meetStarttimeRlView = null;
    meetEndtimeRlView.setOnClickListener(null);
    meetEndtimeRlView = null;
    meetandclassBackView.setOnClickListener(null);
    meetandclassBackView = null;
  }
}
