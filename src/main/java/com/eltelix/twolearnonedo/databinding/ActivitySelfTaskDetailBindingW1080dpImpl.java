/*
 * Pushes two beans onto a fixed set of views in one layout: a TaskPoorDetailBean set through
 * setTaskdetail and a TaskDetailBean set through setTd. The constructor maps the inflated view
 * tree into a 32-slot array, hands the fifteen id-bearing views to the superclass, keeps the
 * seventeen tagged views (slots 0–16) as private fields and then marks everything dirty. Each
 * setter stores its bean, raises one dirty bit and asks for a rebind. executeBindings later takes
 * and clears the bits under the lock, reads only the beans whose bits are set, builds the derived
 * strings and writes them to the views.
 */
package com.eltelix.twolearnonedo.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.eltelix.twolearnonedo.R;

public class ActivitySelfTaskDetailBindingW1080dpImpl extends ActivitySelfTaskDetailBinding  {

    /**
     * Null because the layout pulls in no included layouts, so mapBindings has no included
     * bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each id-bearing view a slot from 17 to 31 in the bindings array. Slots 0–16 hold
        // the tagged bound views, so with the count of 32 passed to mapBindings every slot is
        // used.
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
    // views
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

    public ActivitySelfTaskDetailBindingW1080dpImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree and fills the 32-element array, finding views by id
        // through sViewsWithIds and bound views by their tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ActivitySelfTaskDetailBindingW1080dpImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are watched, which matches
        // onFieldChange always returning false.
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
        // Clears the tag that mapBindings used to find this view, now that a field holds it; every
        // bound view below gets the same step.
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
        // Stores this binding on the root view so that a later bind on that view can find it.
        setRootTag(root);
        // Dirties both bean groups so that the first pass writes every view, even before any bean
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough here, because masks 0x5 and 0x6 both include 0x4,
                // so this one bit refreshes both groups.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that the setters and executeBindings use, so a bit
        // raised on another thread is seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 33 and 34 are the variable ids of taskdetail and td, the same numbers passed to
        // notifyPropertyChanged. Any other id changes nothing and returns false.
        if (33 == variableId) {
            // The cast throws ClassCastException if the object is of the wrong type; null passes
            // through and later shows the default values.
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
        // The bean is stored before its bit is raised, so the pass that sees the bit reads the new
        // bean.
        this.mTaskdetail = Taskdetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        // Only asks for a binding pass. Several setter calls made before that pass merge into one
        // set of dirty bits and one write to the views.
        super.requestRebind();
    }
    @Override
    public void setTd(@Nullable com.eltelix.twolearnonedo.newframe.bean.TaskDetailBean Td) {
        this.mTd = Td;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes the flags and zeroes them in one locked step, so a setter that runs during the
        // pass raises a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String taskdetailPersonImgUrl = null;
        int taskdetailRecipientsItemCount = 0;
        java.lang.String recipientsItemCountText = null;
        java.lang.String helpCrewCountText = null;
        int taskdetailHelpCrewCount = 0;
        // The beans are read once into locals, so a setter that runs during the pass cannot mix
        // values from two different beans.
        com.eltelix.twolearnonedo.newframe.bean.TaskPoorDetailBean taskdetail = mTaskdetail;
        java.lang.String tdRemark = null;
        java.lang.String tdFirstTaskTypeName = null;
        long tdTaskEndTime = 0;
        java.lang.String taskdetailRealName = null;
        boolean taskdetailPovertyReasonEmpty = false;
        com.eltelix.twolearnonedo.newframe.bean.TaskDetailBean td = mTd;
        java.lang.String tdWorkPlace = null;
        java.lang.String tdSecontTaskTypeName = null;
        java.lang.String mboundView3Text = null;
        int tdProgress = 0;
        java.lang.String tdProgressText = null;
        java.lang.String taskdetailPovertyReason = null;
        int taskdetailPovertyImgCount = 0;
        java.lang.String mboundView4Text = null;
        java.lang.String tdChargeName = null;
        long tdTaskStartTime = 0;
        java.lang.String tdTaskName = null;

        // Mask 0x5 means the taskdetail bit or invalidate-all.
        if ((dirtyFlags & 0x5L) != 0) {



                // When taskdetail is null the defaults stay: null strings and zero counts. The two
                // count texts then become "0", and the image text is the image_stuff string
                // followed by "0".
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


                // read ("") + (taskdetail.recipientsItemCount)
                recipientsItemCountText = ("") + (taskdetailRecipientsItemCount);
                // read ("") + (taskdetail.helpCrewCount)
                helpCrewCountText = ("") + (taskdetailHelpCrewCount);
                // read TextUtils.isEmpty(taskdetail.povertyReason)
                taskdetailPovertyReasonEmpty = android.text.TextUtils.isEmpty(taskdetailPovertyReason);
                // read mboundView4.getResources().getString(R.string.image_stuff) + (taskdetail.povertyImgCount)
                mboundView4Text = mboundView4.getResources().getString(R.string.image_stuff) + (taskdetailPovertyImgCount);
            if((dirtyFlags & 0x5L) != 0) {
                if(taskdetailPovertyReasonEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // Mask 0x6 means the td bit or invalidate-all.
        if ((dirtyFlags & 0x6L) != 0) {



                // When td is null, progress stays 0, so the text is "0%" and the bar is empty, and
                // both times passed to setFormatDate are 0.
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


                // read (td.progress) + ("%")
                tdProgressText = (tdProgress) + ("%");
        }
        if ((dirtyFlags & 0x5L) != 0) {

                // read TextUtils.isEmpty(taskdetail.povertyReason) ? "" : taskdetail.povertyReason
                java.lang.String povertyReasonText = taskdetailPovertyReasonEmpty ? "" : taskdetailPovertyReason;
                // read mboundView3.getResources().getString(R.string.poor_reason) + (povertyReasonText)
                mboundView3Text = mboundView3.getResources().getString(R.string.poor_reason) + (povertyReasonText);
        }
        // Writes the taskdetail group. It runs under the same mask that computed these locals, so
        // no view gets a value that was not read in this pass.
        if ((dirtyFlags & 0x5L) != 0) {

            // The URL goes to the project's BindModel.loadCircleImage helper, not a plain setter,
            // and may be null.
            com.eltelix.twolearnonedo.newframe.util.BindModel.loadCircleImage(this.mboundView1, taskdetailPersonImgUrl);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, taskdetailRealName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mboundView3Text);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mboundView4Text);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, recipientsItemCountText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, helpCrewCountText);
        }
        // Writes the td group. The start and end times go to BindModel.setFormatDate as raw long
        // values, not as text.
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, tdRemark);
            com.eltelix.twolearnonedo.newframe.util.BindModel.setFormatDate(this.mboundView11, tdTaskStartTime);
            com.eltelix.twolearnonedo.newframe.util.BindModel.setFormatDate(this.mboundView12, tdTaskEndTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, tdFirstTaskTypeName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, tdSecontTaskTypeName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, tdChargeName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, tdWorkPlace);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, tdTaskName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, tdProgressText);
            // The ProgressBar gets the same integer that fed the percent text, so the bar and the
            // label always match.
            this.mboundView9.setProgress(tdProgress);
        }
    }
    // dirty flag: 0x1L taskdetail, 0x2L td, 0x4L invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
