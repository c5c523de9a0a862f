/*
 * Binds a SavePMRequestBean two ways to five text views of the share layout. Bean getters fill an
 * address view and four date views, and text edits in those views flow back through matching bean
 * setters. Construction maps views with mapBindings, passes them to ActivityShareBinding, clears
 * their tags and calls invalidateAll. Changes only set bits in mDirtyFlags, inside
 * synchronized(this), and request a rebind; executeBindings then snapshots and clears the bits and
 * updates just the views whose masks match. mBean is read by executeBindings and by all five
 * inverse listeners.
 */
package com.eltelix.twolearnonedo.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.eltelix.twolearnonedo.R;

public class ActivityShareBindingW1080dpImpl extends ActivityShareBinding  {

    /**
     * sIncludes is null, so mapBindings searches for no included sub-layouts.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives slots 6 to 16 of the bindings array to views found by id. Slots 0 to 5 hold the
        // root and the five text views with binding expressions, which mapBindings fills without
        // this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.map_ll, 6);
        sViewsWithIds.put(R.id.area, 7);
        sViewsWithIds.put(R.id.community, 8);
        sViewsWithIds.put(R.id.period_ll, 9);
        sViewsWithIds.put(R.id.period_tv, 10);
        sViewsWithIds.put(R.id.fw_start_time, 11);
        sViewsWithIds.put(R.id.fw_end_time, 12);
        sViewsWithIds.put(R.id.add, 13);
        sViewsWithIds.put(R.id.minus, 14);
        sViewsWithIds.put(R.id.recycler, 15);
        sViewsWithIds.put(R.id.submit, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout boundLayout;
    @NonNull
    private final android.widget.TextView addressView;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener addressTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bean.address
            //         is bean.setAddress((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(addressView);
            // localize variables for thread safety
            // bean != null
            boolean beanJavaLangObjectNull = false;
            // bean
            com.eltelix.twolearnonedo.newframe.bean.request.SavePMRequestBean bean = mBean;



            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {


                bean.setAddress(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Sends zmEndTime text to setRecruitDateEnd; nothing happens without a bean.
     */
    private android.databinding.InverseBindingListener zmEndTimeTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bean.recruitDateEnd
            //         is bean.setRecruitDateEnd((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(zmEndTime);
            // localize variables for thread safety
            // bean != null
            boolean beanJavaLangObjectNull = false;
            // bean
            com.eltelix.twolearnonedo.newframe.bean.request.SavePMRequestBean bean = mBean;



            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {


                bean.setRecruitDateEnd(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Sends zmStartTime text to setRecruitDateBegin; nothing happens without a bean.
     */
    private android.databinding.InverseBindingListener zmStartTimeTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bean.recruitDateBegin
            //         is bean.setRecruitDateBegin((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(zmStartTime);
            // localize variables for thread safety
            // bean != null
            boolean beanJavaLangObjectNull = false;
            // bean
            com.eltelix.twolearnonedo.newframe.bean.request.SavePMRequestBean bean = mBean;



            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {


                bean.setRecruitDateBegin(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Sends zxEndTime text to setMoudleDateEnd; nothing happens without a bean.
     */
    private android.databinding.InverseBindingListener zxEndTimeTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bean.moudleDateEnd
            //         is bean.setMoudleDateEnd((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(zxEndTime);
            // localize variables for thread safety
            // bean != null
            boolean beanJavaLangObjectNull = false;
            // bean
            com.eltelix.twolearnonedo.newframe.bean.request.SavePMRequestBean bean = mBean;



            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {


                bean.setMoudleDateEnd(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Sends zxStartTime text to setMoudleDateBegin; nothing happens without a bean.
     */
    private android.databinding.InverseBindingListener zxStartTimeTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bean.moudleDateBegin
            //         is bean.setMoudleDateBegin((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(zxStartTime);
            // localize variables for thread safety
            // bean != null
            boolean beanJavaLangObjectNull = false;
            // bean
            com.eltelix.twolearnonedo.newframe.bean.request.SavePMRequestBean bean = mBean;



            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {


                bean.setMoudleDateBegin(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // End Inverse Binding Event Handlers

    public ActivityShareBindingW1080dpImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array needs 17 entries: slot 0 for the root up to slot 16 for submit, the largest
        // slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityShareBindingW1080dpImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, matching the one slot, 0, that setBean
        // registers. The view casts must follow the superclass parameter order. bindings[2] to
        // bindings[5] are the four date views that receive inverse listeners.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.support.v7.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.boundLayout = (android.widget.LinearLayout) bindings[0];
        // Removes the tags mapBindings relied on to locate these views.
        this.boundLayout.setTag(null);
        this.addressView = (android.widget.TextView) bindings[1];
        this.addressView.setTag(null);
        this.zmEndTime.setTag(null);
        this.zmStartTime.setTag(null);
        this.zxEndTime.setTag(null);
        this.zxStartTime.setTag(null);
        // Attaches this binding to root so it can be found from the view.
        setRootTag(root);
        // Called after all fields are set, since the rebind it triggers uses those views and
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x40 alone. Because 0x40 is part of 0x43, 0x45, 0x49, 0x51 and 0x61,
                // the next pass re-reads every getter, sets every text and installs the watchers.
                // For example, 0x40 & 0x51 = 0x40, which is non-zero.
                mDirtyFlags = 0x40L;
        }
        // Requests that executeBindings run rather than binding here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work is any non-zero bit. The initial value is all ones, so the answer is
            // true from the start.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only variable id 4, the bean; other ids return false with nothing changed, and a
        // wrongly typed value throws ClassCastException at the cast.
        if (4 == variableId) {
            setBean((com.eltelix.twolearnonedo.newframe.bean.request.SavePMRequestBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.eltelix.twolearnonedo.newframe.bean.request.SavePMRequestBean Bean) {
        // Moves observation to the new bean at local field 0, so its property changes reach
        // onFieldChange; null ends observation of the old bean.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            // 0x1 is in every read mask, so swapping the bean, or setting null, refreshes all five
            // views. It is absent from the 0x40 test, so no watcher is reinstalled.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that variable 4 changed.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; other ids return false and trigger no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeBean((com.eltelix.twolearnonedo.newframe.bean.request.SavePMRequestBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(com.eltelix.twolearnonedo.newframe.bean.request.SavePMRequestBean Bean, int fieldId) {
        // Translates property ids to bits: 0 gives 0x1 (everything, as in setBean), 1 gives 0x2
        // address, 23 gives 0x4 recruitDateBegin, 24 gives 0x8 recruitDateEnd, 16 gives 0x10
        // moudleDateBegin, 17 gives 0x20 moudleDateEnd. For example, id 16 sets 0x10, found only
        // in mask 0x51, so only zxStartTime updates. A true result makes the base class request a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 1) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 23) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 24) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 16) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 17) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // Any other property id sets nothing and returns false, so no rebind happens.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reading and zeroing happen together under the lock, so changes made while this runs set
        // new bits for a later pass and are not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These remain null without a bean, so clearing the bean empties all five views.
        java.lang.String beanAddress = null;
        java.lang.String beanRecruitDateEnd = null;
        java.lang.String beanRecruitDateBegin = null;
        java.lang.String beanMoudleDateEnd = null;
        java.lang.String beanMoudleDateBegin = null;
        // One read of mBean keeps all getters below on the same bean even if setBean runs
        // concurrently.
        com.eltelix.twolearnonedo.newframe.bean.request.SavePMRequestBean bean = mBean;


        // 0x7f spans flags 0 through 6, so any set bit enters the read block.
        if ((dirtyFlags & 0x7fL) != 0) {



                // 0x43 combines bean (0x1), address (0x2) and full invalidation (0x40).
                if ((dirtyFlags & 0x43L) != 0) {

                        if (bean != null) {
                            // read bean.address
                            beanAddress = bean.getAddress();
                        }
                }
                // 0x49 combines bean, recruitDateEnd (0x8) and full invalidation.
                if ((dirtyFlags & 0x49L) != 0) {

                        if (bean != null) {
                            // read bean.recruitDateEnd
                            beanRecruitDateEnd = bean.getRecruitDateEnd();
                        }
                }
                // 0x45 combines bean, recruitDateBegin (0x4) and full invalidation.
                if ((dirtyFlags & 0x45L) != 0) {

                        if (bean != null) {
                            // read bean.recruitDateBegin
                            beanRecruitDateBegin = bean.getRecruitDateBegin();
                        }
                }
                // 0x61 combines bean, moudleDateEnd (0x20) and full invalidation.
                if ((dirtyFlags & 0x61L) != 0) {

                        if (bean != null) {
                            // read bean.moudleDateEnd
                            beanMoudleDateEnd = bean.getMoudleDateEnd();
                        }
                }
                // 0x51 combines bean, moudleDateBegin (0x10) and full invalidation.
                if ((dirtyFlags & 0x51L) != 0) {

                        if (bean != null) {
                            // read bean.moudleDateBegin
                            beanMoudleDateBegin = bean.getMoudleDateBegin();
                        }
                }
        }
        // The same mask as the read guards the write, so text is only set when beanAddress was
        // fetched. The adapter ignores text equal to what is shown, so the listener's write-back
        // does not reset the view.
        if ((dirtyFlags & 0x43L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.addressView, beanAddress);
        }
        // 0x40 comes only from invalidateAll, so the watchers are attached in the first pass and
        // after any later full invalidation, never on ordinary bean or property changes.
        if ((dirtyFlags & 0x40L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.addressView, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, addressTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.zmEndTime, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, zmEndTimeTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.zmStartTime, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, zmStartTimeTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.zxEndTime, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, zxEndTimeTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.zxStartTime, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, zxStartTimeTextAttrChanged);
        }
        // Each date view from here on is written under the same mask used to fetch its getter, so
        // one property change updates one view.
        if ((dirtyFlags & 0x49L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.zmEndTime, beanRecruitDateEnd);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.zmStartTime, beanRecruitDateBegin);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.zxEndTime, beanMoudleDateEnd);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.zxStartTime, beanMoudleDateBegin);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): bean.address
        flag 2 (0x4L): bean.recruitDateBegin
        flag 3 (0x8L): bean.recruitDateEnd
        flag 4 (0x10L): bean.moudleDateBegin
        flag 5 (0x20L): bean.moudleDateEnd
        flag 6 (0x40L): null
    flag mapping end*/
}
