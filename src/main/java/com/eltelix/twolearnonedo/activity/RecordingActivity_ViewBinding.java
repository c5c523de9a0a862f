/*
 * Binds RecordingActivity's view fields from its layout, routes clicks on the four LinearLayout
 * controls to onViewClicked, and undoes both in unbind. Each lookup fails fast with an exception
 * naming the field when the id is missing or the view has the wrong type. The four View fields
 * keep the clickable views so that unbind can detach their listeners after clearing the activity's
 * references.
 */
package com.eltelix.twolearnonedo.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltelix.twolearnonedo.R;

public class RecordingActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind call is detected by this null.
   */
  private RecordingActivity target;

  /**
   * Kept only so unbind can remove the listener set on this view; the same holds for the three
   * fields below.
   */
  private View view2131296963;

  private View view2131297038;

  private View view2131297039;

  private View view2131297040;

  @UiThread
  public RecordingActivity_ViewBinding(RecordingActivity target) {
    // Without an explicit root, every lookup searches the activity window's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecordingActivity_ViewBinding(final RecordingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field if the id is absent or
    // the view is of another type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_cancel, "field 'llCancel' and method 'onViewClicked'");
    target.llCancel = Utils.castView(view, R.id.ll_cancel, "field 'llCancel'", LinearLayout.class);
    view2131296963 = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks, so a fast double tap reaches
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvShowTip = Utils.findRequiredViewAsType(source, R.id.tv_show_tip, "field 'tvShowTip'", TextView.class);
    target.tvRecordStart = Utils.findRequiredViewAsType(source, R.id.tv_record_start, "field 'tvRecordStart'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_record_cancel, "field 'llRecordCancel' and method 'onViewClicked'");
    target.llRecordCancel = Utils.castView(view, R.id.ll_record_cancel, "field 'llRecordCancel'", LinearLayout.class);
    view2131297038 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_record_start, "field 'llRecordStart' and method 'onViewClicked'");
    target.llRecordStart = Utils.castView(view, R.id.ll_record_start, "field 'llRecordStart'", LinearLayout.class);
    view2131297039 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_record_update, "field 'llRecordUpdate' and method 'onViewClicked'");
    target.llRecordUpdate = Utils.castView(view, R.id.ll_record_update, "field 'llRecordUpdate'", LinearLayout.class);
    view2131297040 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mCTimer = Utils.findRequiredViewAsType(source, R.id.cTimer, "field 'mCTimer'", Chronometer.class);
    target.imgRecordStart = Utils.findRequiredViewAsType(source, R.id.img_record_start, "field 'imgRecordStart'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordingActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.llCancel = null;
    target.tvShowTip = null;
    target.tvRecordStart = null;
    target.llRecordCancel = null;
    target.llRecordStart = null;
    target.llRecordUpdate = null;
    target.mCTimer = null;
    target.imgRecordStart = null;

    // Removing the listeners keeps the views from holding the activity through these anonymous
    // listeners.
    view2131296963.setOnClickListener(null);
    view2131296963 = null;
    view2131297038.setOnClickListener(null);
    view2131297038 = null;
    view2131297039.setOnClickListener(null);
    view2131297039 = null;
    view2131297040.setOnClickListener(null);
    view2131297040 = null;
  }
}
