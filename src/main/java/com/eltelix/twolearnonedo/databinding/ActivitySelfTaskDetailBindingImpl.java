/*
 * Concrete binding for activity_self_task_detail that keeps the layout's views in step with a
 * TaskPoorDetailBean and a TaskDetailBean. The constructor collects 32 views into one array; the
 * views with ids go to the parent's public fields, and the views carrying bound expressions are
 * kept here as private fields. Changes are tracked in a bit mask, mDirtyFlags. Each setter sets
 * its own bit and requests a rebind. executeBindings then snapshots and clears the mask under a
 * lock, recomputes display values only for the variables whose bits are set, and writes those
 * values into the matching views.
 */
package com.eltelix.twolearnonedo.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.eltelix.twolearnonedo.R;

public class ActivitySelfTaskDetailBindingImpl extends ActivitySelfTaskDetailBinding  {

    /**
     * Null because the layout pulls in no included layouts that need their own bindings.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array; slots 17 to 31 hold views found by id, while
     * slots 0 to 16 hold the views with bound expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot here is the index the constructor later reads, for example
        // R.id.check_detail_iv goes to slot 22, which becomes the parent's checkDetailIv.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.test, 17);
        sViewsWithIds.put(R.id.collapsing_toolbar, 18);
        sViewsWithIds.put(R.id.image_ll, 19);
        sViewsWithIds.put(R.id.recycler, 20);
        sViewsWithIds.put(R.id.check_detail_ll, 21);
        sViewsWithIds.put(R.id.check_detail_iv, 22);
        sViewsWithIds.put(R.id.toolbar, 23);
        sViewsWithIds.put(R.id.toolbar_back, 24);
        sViewsWithIds.put(R.id.title, 25);
        sViewsWithIds.put(R.id.tabLayout, 26);
        sViewsWithIds.put(R.id.viewPager, 27);
        sViewsWithIds.put(R.id.menu_fab, 28);
        sViewsWithIds.put(R.id.fab1, 29);
        sViewsWithIds.put(R.id.fab2, 30);
        sViewsWithIds.put(R.id.fab3, 31);
    }
    /**
     * Each mboundViewN is the view in bindings[N]; these views receive values in executeBindings
     * and are not exposed publicly.
     */
    @NonNull
    private final android.support.design.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.ProgressBar mboundView9;

    /**
     * 32 is the bindings array size, covering slots 0 to 31: the 17 bound views plus the 15 views
     * with ids.
     */
    public ActivitySelfTaskDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ActivitySelfTaskDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 because neither variable is observed for field-level changes;
        // onFieldChange agrees by always returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[21]
            , (android.support.design.widget.CollapsingToolbarLayout) bindings[18]
            , (com.github.clans.fab.FloatingActionButton) bindings[29]
            , (com.github.clans.fab.FloatingActionButton) bindings[30]
            , (com.github.clans.fab.FloatingActionButton) bindings[31]
            , (android.widget.LinearLayout) bindings[19]
            , (com.github.clans.fab.FloatingActionMenu) bindings[28]
            , (android.support.v7.widget.RecyclerView) bindings[20]
            , (android.support.design.widget.TabLayout) bindings[26]
            , (android.support.design.widget.AppBarLayout) bindings[17]
            , (android.widget.TextView) bindings[25]
            , (android.support.v7.widget.Toolbar) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.support.v4.view.ViewPager) bindings[27]
            );
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        // Clears the tag each bound view carried, once the view has been captured in its field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ProgressBar) bindings[9];
        this.mboundView9.setTag(null);
        // Attaches this binding to the root view so DataBindingUtil can later find the binding
        // from the view.
        setRootTag(root);
        // Forces the first binding pass: flag 0x4 matches both the 0x5 and 0x6 masks, so every
        // view is filled, with defaults if no beans are set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR; bit 0x4 alone already selects both update
                // blocks in executeBindings, so it covers any pending 0x1 or 0x2.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the mask under the same lock the setters and executeBindings use, so a concurrent
        // change is not missed.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // 33 and 34 are the generated variable ids of taskdetail and td
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false and leave the state untouched; a value of the wrong bean type
        // fails on the cast.
        boolean variableSet = true;
        if (33 == variableId) {
            setTaskdetail((com.eltelix.twolearnonedo.newframe.bean.TaskPoorDetailBean) variable);
        }
        else if (34 == variableId) {
            setTd((com.eltelix.twolearnonedo.newframe.bean.TaskDetailBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTaskdetail(@Nullable com.eltelix.twolearnonedo.newframe.bean.TaskPoorDetailBean Taskdetail) {
        // Stores the bean before setting bit 0x1, so the rebind that follows reads the new value;
        // notifyPropertyChanged(33) informs listeners of this binding, and requestRebind schedules
        // executeBindings.
        this.mTaskdetail = Taskdetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setTd(@Nullable com.eltelix.twolearnonedo.newframe.bean.TaskDetailBean Td) {
        // Same order as setTaskdetail, with bit 0x2 and id 34.
        this.mTd = Td;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the mask in one locked step; a setter that runs during the pass sets a
        // fresh bit, which the next pass picks up.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String taskdetailPersonImgUrl = null;
        int taskdetailRecipientsItemCount = 0;
        java.lang.String Integer_taskdetailRecipientsItemCount = null;
        // Reads the variables once, so every view in this pass uses the same bean even if a setter
        // replaces it meanwhile.
        com.eltelix.twolearnonedo.newframe.bean.TaskPoorDetailBean taskdetail = mTaskdetail;
        boolean isPovertyReasonEmpty = false;
        int tdProgress = 0;
        int taskdetailHelpCrewCount = 0;
        java.lang.String tdRemark = null;
        com.eltelix.twolearnonedo.newframe.bean.TaskDetailBean td = mTd;
        java.lang.String Integer_taskdetailHelpCrewCount = null;
        java.lang.String mboundView3String = null;
        java.lang.String tdFirstTaskTypeName = null;
        long tdTaskEndTime = 0;
        java.lang.String taskdetailRealName = null;
        int taskdetailPovertyImgCount = 0;
        java.lang.String tdWorkPlace = null;
        java.lang.String tdSecontTaskTypeName = null;
        java.lang.String tdProgress_ = null;
        java.lang.String taskdetailPovertyReason = null;
        java.lang.String tdChargeName = null;
        java.lang.String isPovertyReason = null;
        java.lang.String taskdetailPovertyImgCountMboundView4AndroidStringImageStuffInt = null;
        long tdTaskStartTime = 0;
        java.lang.String tdTaskName = null;

        // 0x5 means setTaskdetail (0x1) or invalidateAll (0x4) has run since the last pass.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null bean, the strings stay null and the counts stay 0, so the count
                // views show "0" and the image and reason texts end with 0 and "" respectively.
                if (taskdetail != null) {
                    // read taskdetail.personImgUrl
                    taskdetailPersonImgUrl = taskdetail.getPersonImgUrl();
                    // read taskdetail.recipientsItemCount
                    taskdetailRecipientsItemCount = taskdetail.getRecipientsItemCount();
                    // read taskdetail.helpCrewCount
                    taskdetailHelpCrewCount = taskdetail.getHelpCrewCount();
                    // read taskdetail.realName
                    taskdetailRealName = taskdetail.getRealName();
                    // read taskdetail.povertyReason
                    taskdetailPovertyReason = taskdetail.getPovertyReason();
                    // read taskdetail.povertyImgCount
                    taskdetailPovertyImgCount = taskdetail.getPovertyImgCount();
                }


                // Concatenating with "" turns the int into text, for example 3 recipients becomes
                // "3".
                Integer_taskdetailRecipientsItemCount = ("") + taskdetailRecipientsItemCount;
                Integer_taskdetailHelpCrewCount = ("") + taskdetailHelpCrewCount;
                // read TextUtils.isEmpty(taskdetail.povertyReason)
                isPovertyReasonEmpty = android.text.TextUtils.isEmpty(taskdetailPovertyReason);
                // read mboundView4.getResources().getString(R.string.image_stuff)
                taskdetailPovertyImgCountMboundView4AndroidStringImageStuffInt = mboundView4.getResources().getString(R.string.image_stuff)
                + taskdetailPovertyImgCount;
            // Records in the local mask only which branch the empty-reason check took: 0x10 for an
            // empty reason, 0x8 otherwise.
            if((dirtyFlags & 0x5L) != 0) {
                if(isPovertyReasonEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read TextUtils.isEmpty(taskdetail.povertyReason) ? "" : taskdetail.povertyReason
                isPovertyReason = isPovertyReasonEmpty ? "" : taskdetailPovertyReason;

                // read mboundView3.getResources().getString(R.string.poor_reason) + (TextUtils.isEmpty(taskdetail.povertyReason) ? "" : taskdetail.povertyReason)
                mboundView3String = mboundView3.getResources().getString(R.string.poor_reason)
                + isPovertyReason;
        }
        // 0x6 means setTd (0x2) or invalidateAll (0x4) has run.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null td leaves progress at 0, giving "0%", and both times at 0, which are
                // still passed to setFormatDate.
                if (td != null) {
                    // read td.progress
                    tdProgress = td.getProgress();
                    // read td.remark
                    tdRemark = td.getRemark();
                    // read td.firstTaskTypeName
                    tdFirstTaskTypeName = td.getFirstTaskTypeName();
                    // read td.taskEndTime
                    tdTaskEndTime = td.getTaskEndTime();
                    // read td.workPlace
                    tdWorkPlace = td.getWorkPlace();
                    // read td.secontTaskTypeName
                    tdSecontTaskTypeName = td.getSecontTaskTypeName();
                    // read td.chargeName
                    tdChargeName = td.getChargeName();
                    // read td.taskStartTime
                    tdTaskStartTime = td.getTaskStartTime();
                    // read td.taskName
                    tdTaskName = td.getTaskName();
                }


                // read td.progress + "%"
                tdProgress_ = tdProgress + "%";
        }
        // Views are touched only for the variable that changed; after setTd alone the mask is 0x2,
        // and 0x2 & 0x5 is 0, so this block is skipped.
        if ((dirtyFlags & 0x5L) != 0) {

            // The avatar URL goes through BindModel.loadCircleImage rather than a plain setter.
            com.eltelix.twolearnonedo.newframe.util.BindModel.loadCircleImage(this.mboundView1, taskdetailPersonImgUrl);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, taskdetailRealName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mboundView3String);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, taskdetailPovertyImgCountMboundView4AndroidStringImageStuffInt);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, Integer_taskdetailRecipientsItemCount);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, Integer_taskdetailHelpCrewCount);
        }
        // Runs for a td change or a full invalidate; none of these views depend on taskdetail.
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, tdRemark);
            // Start and end times are passed as long values to BindModel.setFormatDate, which sets
            // the text for these two views.
            com.eltelix.twolearnonedo.newframe.util.BindModel.setFormatDate(this.mboundView11, tdTaskStartTime);
            com.eltelix.twolearnonedo.newframe.util.BindModel.setFormatDate(this.mboundView12, tdTaskEndTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, tdFirstTaskTypeName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, tdSecontTaskTypeName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, tdChargeName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, tdWorkPlace);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, tdTaskName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, tdProgress_);
            // The same int drives both the percentage text and the bar, for example progress 40
            // shows "40%" and sets the bar to 40.
            this.mboundView9.setProgress(tdProgress);
        }
    }
    /**
     * Bits: 0x1 taskdetail, 0x2 td, 0x4 everything. The initial all-ones value is replaced by 0x4
     * when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
