/*
 * Wires the views of an OfflineActivity layout into the activity's fields and routes their clicks
 * to it, using ButterKnife helpers. The constructor looks up each view by id under a root view,
 * casts it, and assigns it to the activity field. Clickable views also get a debouncing listener
 * that forwards to target.onViewClicked, and each of these views is kept in a private field of
 * this class. unbind later clears the activity fields and detaches those listeners, and it may run
 * only once per binding.
 */
package com.eltelix.twolearnonedo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;

public class OfflineActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; null after unbind, which is how a repeated unbind is
   * detected.
   */
  private OfflineActivity target;

  /**
   * This and the following ...ClickView fields keep each view that received a listener, so unbind
   * can remove it without looking the view up again.
   */
  private View meetTypeRlClickView;

  private View meetCategoryRlClickView;

  private View meetStarttimeRlClickView;

  private View meetEndtimeRlClickView;

  private View joinMeetRlClickView;

  private View sbJoinMeetRlClickView;

  private View studyMateriaTvClickView;

  private View uploadRecordsTvClickView;

  private View uploadFileTvClickView;

  private View createCancelClickView;

  private View createMeetClickView;

  private View meetandclassBackClickView;

  /**
   * Uses the window's decor view as the search root, so every id in the activity's whole window
   * can be found.
   */
  @UiThread
  public OfflineActivity_ViewBinding(OfflineActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredView and findRequiredViewAsType throw if an id is absent under source or the view
   * has the wrong type, so the layout must contain every view listed here; the quoted strings only
   * name the field or method in that error message.
   */
  @UiThread
  public OfflineActivity_ViewBinding(final OfflineActivity target, View source) {
    this.target = target;

    // Reused for each clickable view, because the uncast view is needed after the cast to store it
    // and attach its listener.
    View view;
    target.mainTitle = Utils.findRequiredViewAsType(source, R.id.main_title, "field 'mainTitle'", TextView.class);
    target.mainHeader = Utils.findRequiredViewAsType(source, R.id.main_header, "field 'mainHeader'", RelativeLayout.class);
    target.createMeetTitle = Utils.findRequiredViewAsType(source, R.id.create_meet_title, "field 'createMeetTitle'", EditText.class);
    target.meetTypeTv = Utils.findRequiredViewAsType(source, R.id.meet_type_tv, "field 'meetTypeTv'", TextView.class);
    // Clickable views are found and cast in two steps so the raw View can also be stored in
    // meetTypeRlClickView and given a listener.
    view = Utils.findRequiredView(source, R.id.meet_type_rl, "field 'meetTypeRl' and method 'onViewClicked'");
    target.meetTypeRl = Utils.castView(view, R.id.meet_type_rl, "field 'meetTypeRl'", RelativeLayout.class);
    meetTypeRlClickView = view;
    // Every listener below forwards to the same onViewClicked, so the activity must tell the
    // sources apart by the clicked view passed as p0, for example by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the view that was clicked, here the meet_type_rl container.
        target.onViewClicked(p0);
      }
    });
    target.meetCategoryTv = Utils.findRequiredViewAsType(source, R.id.meet_category_tv, "field 'meetCategoryTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.meet_category_rl, "field 'meetCategoryRl' and method 'onViewClicked'");
    target.meetCategoryRl = Utils.castView(view, R.id.meet_category_rl, "field 'meetCategoryRl'", RelativeLayout.class);
    meetCategoryRlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.meetStarttimeTv = Utils.findRequiredViewAsType(source, R.id.meet_starttime_tv, "field 'meetStarttimeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.meet_starttime_rl, "field 'meetStarttimeRl' and method 'onViewClicked'");
    target.meetStarttimeRl = Utils.castView(view, R.id.meet_starttime_rl, "field 'meetStarttimeRl'", RelativeLayout.class);
    meetStarttimeRlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.meetEndtimeTv = Utils.findRequiredViewAsType(source, R.id.meet_endtime_tv, "field 'meetEndtimeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.meet_endtime_rl, "field 'meetEndtimeRl' and method 'onViewClicked'");
    target.meetEndtimeRl = Utils.castView(view, R.id.meet_endtime_rl, "field 'meetEndtimeRl'", RelativeLayout.class);
    meetEndtimeRlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.meetAddressTv = Utils.findRequiredViewAsType(source, R.id.meet_address_tv, "field 'meetAddressTv'", TextView.class);
    target.meetHostTv = Utils.findRequiredViewAsType(source, R.id.meet_host_tv, "field 'meetHostTv'", TextView.class);
    target.meetHostDutyTv = Utils.findRequiredViewAsType(source, R.id.meet_host_duty_tv, "field 'meetHostDutyTv'", TextView.class);
    target.meetContent = Utils.findRequiredViewAsType(source, R.id.meet_content, "field 'meetContent'", EditText.class);
    target.joinMeetTitle = Utils.findRequiredViewAsType(source, R.id.join_meet_title, "field 'joinMeetTitle'", TextView.class);
    target.joinMeetTv = Utils.findRequiredViewAsType(source, R.id.join_meet_tv, "field 'joinMeetTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.join_meet_rl, "field 'joinMeetRl' and method 'onViewClicked'");
    target.joinMeetRl = Utils.castView(view, R.id.join_meet_rl, "field 'joinMeetRl'", RelativeLayout.class);
    joinMeetRlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sbJoinMeetTitle = Utils.findRequiredViewAsType(source, R.id.sb_join_meet_title, "field 'sbJoinMeetTitle'", TextView.class);
    target.sbJoinMeetTv = Utils.findRequiredViewAsType(source, R.id.sb_join_meet_tv, "field 'sbJoinMeetTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sb_join_meet_rl, "field 'sbJoinMeetRl' and method 'onViewClicked'");
    target.sbJoinMeetRl = Utils.castView(view, R.id.sb_join_meet_rl, "field 'sbJoinMeetRl'", RelativeLayout.class);
    sbJoinMeetRlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Unlike the RelativeLayout containers above, this clickable view and the upload views below
    // are TextViews.
    view = Utils.findRequiredView(source, R.id.study_materia_tv, "field 'studyMateriaTv' and method 'onViewClicked'");
    target.studyMateriaTv = Utils.castView(view, R.id.study_materia_tv, "field 'studyMateriaTv'", TextView.class);
    studyMateriaTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three file lists are UltimateRecyclerView instances and are bound as plain fields with
    // no listener.
    target.createStudyMateriaFileList = Utils.findRequiredViewAsType(source, R.id.create_study_materia_file_list, "field 'createStudyMateriaFileList'", UltimateRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.upload_records_tv, "field 'uploadRecordsTv' and method 'onViewClicked'");
    target.uploadRecordsTv = Utils.castView(view, R.id.upload_records_tv, "field 'uploadRecordsTv'", TextView.class);
    uploadRecordsTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.createRecordsFileList = Utils.findRequiredViewAsType(source, R.id.create_records_file_list, "field 'createRecordsFileList'", UltimateRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.upload_file_tv, "field 'uploadFileTv' and method 'onViewClicked'");
    target.uploadFileTv = Utils.castView(view, R.id.upload_file_tv, "field 'uploadFileTv'", TextView.class);
    uploadFileTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.createMeetFileList = Utils.findRequiredViewAsType(source, R.id.create_meet_file_list, "field 'createMeetFileList'", UltimateRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.create_cancel, "field 'createCancel' and method 'onViewClicked'");
    target.createCancel = Utils.castView(view, R.id.create_cancel, "field 'createCancel'", TextView.class);
    createCancelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.create_meet, "field 'createMeet' and method 'onViewClicked'");
    target.createMeet = Utils.castView(view, R.id.create_meet, "field 'createMeet'", TextView.class);
    createMeetClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back view has no activity field; it is only found so a click listener can be attached,
    // so unbind clears its listener but nulls no field for it.
    view = Utils.findRequiredView(source, R.id.meetandclass_back, "method 'onViewClicked'");
    meetandclassBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Must be called at most once; the CallSuper annotation requires any overriding unbind to call
   * this one.
   */
  @Override
  @CallSuper
  public void unbind() {
    OfflineActivity target = this.target;
    // A second call finds target already null and fails here instead of touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the views are released, so a call that fails partway still counts as unbound.
    this.target = null;

    // Nulls every field assigned in the constructor so the activity no longer references its views
    // after unbinding.
    target.mainTitle = null;
    target.mainHeader = null;
    target.createMeetTitle = null;
    target.meetTypeTv = null;
    target.meetTypeRl = null;
    target.meetCategoryTv = null;
    target.meetCategoryRl = null;
    target.meetStarttimeTv = null;
    target.meetStarttimeRl = null;
    target.meetEndtimeTv = null;
    target.meetEndtimeRl = null;
    target.meetAddressTv = null;
    target.meetHostTv = null;
    target.meetHostDutyTv = null;
    target.meetContent = null;
    target.joinMeetTitle = null;
    target.joinMeetTv = null;
    target.joinMeetRl = null;
    target.sbJoinMeetTitle = null;
    target.sbJoinMeetTv = null;
    target.sbJoinMeetRl = null;
    target.studyMateriaTv = null;
    target.createStudyMateriaFileList = null;
    target.uploadRecordsTv = null;
    target.createRecordsFileList = null;
    target.uploadFileTv = null;
    target.createMeetFileList = null;
    target.createCancel = null;
    target.createMeet = null;

    // Each anonymous listener captured target, so removing the listeners drops those references to
    // the activity; the views are nulled afterwards so this binding releases them too.
    meetTypeRlClickView.setOnClickListener(null);
    meetTypeRlClickView = null;
    meetCategoryRlClickView.setOnClickListener(null);
    meetCategoryRlClickView = null;
    meetStarttimeRlClickView.setOnClickListener(null);
    meetStarttimeRlClickView = null;
    meetEndtimeRlClickView.setOnClickListener(null);
    meetEndtimeRlClickView = null;
    joinMeetRlClickView.setOnClickListener(null);
    joinMeetRlClickView = null;
    sbJoinMeetRlClickView.setOnClickListener(null);
    sbJoinMeetRlClickView = null;
    studyMateriaTvClickView.setOnClickListener(null);
    studyMateriaTvClickView = null;
    uploadRecordsTvClickView.setOnClickListener(null);
    uploadRecordsTvClickView = null;
    uploadFileTvClickView.setOnClickListener(null);
    uploadFileTvClickView = null;
    createCancelClickView.setOnClickListener(null);
    createCancelClickView = null;
    createMeetClickView.setOnClickListener(null);
    createMeetClickView = null;
    meetandclassBackClickView.setOnClickListener(null);
    meetandclassBackClickView = null;
  }
}
