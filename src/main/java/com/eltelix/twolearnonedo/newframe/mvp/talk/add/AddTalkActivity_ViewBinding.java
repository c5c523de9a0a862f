/*
 * Wires the add talk screen. It stores two time labels and one text box in the AddTalkActivity. It
 * sends taps on the two time rows, the cancel view and the create view to one onViewClicked(View),
 * which must tell them apart by the view passed in. The four tapped views are kept only so that
 * unbind can detach their listeners, after it has nulled the three fields.
 */
package com.eltelix.twolearnonedo.newframe.mvp.talk.add;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.widget.EditText;
import android.widget.TextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltelix.twolearnonedo.R;

/**
 * Binds the annotated views of AddTalkActivity and its click handler, and clears them on unbind.
 */
public class AddTalkActivity_ViewBinding implements Unbinder {
  private AddTalkActivity target;

  /**
   * These four fields exist only for unbind; the activity gets no reference to the tappable views.
   */
  private View starttimeRlView;

  private View endtimeRlView;

  private View createCancelView;

  private View createView;

  @UiThread
  public AddTalkActivity_ViewBinding(AddTalkActivity target) {
    // Searching from the decor view needs the activity's content to be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddTalkActivity_ViewBinding(final AddTalkActivity target, View source) {
    this.target = target;

    View view;
    // starttime and endtime are the labels, while starttime_rl and endtime_rl below are the
    // separate rows that take the taps.
    target.starttime = Utils.findRequiredViewAsType(source, R.id.starttime, "field 'starttime'", TextView.class);
    target.endtime = Utils.findRequiredViewAsType(source, R.id.endtime, "field 'endtime'", TextView.class);
    // theme_iv is bound as an EditText, and the type check throws if the layout has another kind
    // of view under that id.
    target.theme_iv = Utils.findRequiredViewAsType(source, R.id.theme_iv, "field 'theme_iv'", EditText.class);
    view = Utils.findRequiredView(source, R.id.starttime_rl, "method 'onViewClicked'");
    starttimeRlView = view;
    // The debouncing listener ignores a second tap that arrives before the first tap has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.endtime_rl, "method 'onViewClicked'");
    endtimeRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Cancel and create reach the same handler as the time rows, so that handler must check the
    // view passed in before acting.
    view = Utils.findRequiredView(source, R.id.create_cancel, "method 'onViewClicked'");
    createCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.create, "method 'onViewClicked'");
    createView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddTalkActivity target = this.target;
    // target is nulled first, so any repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.starttime = null;
    target.endtime = null;
    target.theme_iv = null;

    // Removing each listener stops the view from keeping the finished activity alive through the
    // listener's captured target.
    starttimeRlView.setOnClickListener(null);
    starttimeRlView = null;
    endtimeRlView.setOnClickListener(null);
    endtimeRlView = null;
    createCancelView.setOnClickListener(null);
    createCancelView = null;
    createView.setOnClickListener(null);
    createView = null;
  }
}
