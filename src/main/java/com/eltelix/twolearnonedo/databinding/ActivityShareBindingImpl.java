/*
 * Keeps a SavePMRequestBean and five text views of the share layout in step in both directions.
 * The bean's address and four date strings are pushed into the views, and text edits in those
 * views are written back through the bean's setters. The constructor finds the views with
 * mapBindings, hands them to ActivityShareBinding, and calls invalidateAll so the first pass runs.
 * setBean, onChangeBean and invalidateAll only set bits in mDirtyFlags under synchronized(this)
 * and ask for a rebind; executeBindings later takes and clears those bits and touches only the
 * views whose masks they hit. mBean is shared between executeBindings and the five inverse
 * listeners, and each of them reads it once per call.
 */
package com.eltelix.twolearnonedo.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.eltelix.twolearnonedo.R;

public class ActivityShareBindingImpl extends ActivityShareBinding  {

    /**
     * sIncludes is null, so mapBindings looks for no included sub-layouts.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id-only view to its slot in the bindings array, slots 6 to 16. Slots 0 to 5
        // are the root and the five text views that carry binding expressions, and mapBindings
        // places those without this table.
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
     * Same write-back for zmEndTime into setRecruitDateEnd; a null mBean drops the edit.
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
     * Write-back for zmStartTime into setRecruitDateBegin, skipped while mBean is null.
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
     * Write-back for zxEndTime into setMoudleDateEnd, skipped while mBean is null.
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
     * Write-back for zxStartTime into setMoudleDateBegin, skipped while mBean is null.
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

    public ActivityShareBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the array length, covering slot 0 (root) through slot 16 (submit), the highest
        // slot in sViewsWithIds; a view added at a new slot needs this raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityShareBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class how many observable local fields exist, matching the single
        // slot 0 registered in setBean. The casts must follow the superclass constructor's
        // parameter order. bindings[2] to bindings[5] are the four date views that get inverse
        // listeners.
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
        // Clears the tags that mapBindings used to locate these views, so those tags do not stay
        // on the views.
        this.boundLayout.setTag(null);
        this.addressView = (android.widget.TextView) bindings[1];
        this.addressView.setTag(null);
        this.zmEndTime.setTag(null);
        this.zmStartTime.setTag(null);
        this.zxEndTime.setTag(null);
        this.zxStartTime.setTag(null);
        // Stores this binding on root so it can be looked up from the view later.
        setRootTag(root);
        // Runs last, after every field above is assigned, because the rebind it requests reads
        // those views and listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns bit 0x40 (flag 6) rather than OR-ing it. Every read mask below (0x43,
                // 0x45, 0x49, 0x51, 0x61) includes 0x40, so this single bit re-reads all five
                // getters and sets all five texts. Through the 0x40-only test it also installs the
                // text watchers. For example, 0x40 & 0x49 = 0x40, which is non-zero.
                mDirtyFlags = 0x40L;
        }
        // Asks for executeBindings to run rather than binding here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero value means bits are still waiting for executeBindings. The field starts
            // as all ones, so a fresh binding reports pending work even before invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4, the bean, is known; any other id leaves state untouched and returns
        // false. A value of the wrong type fails the cast with ClassCastException.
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
        // Registers the new bean under local field 0 so its property notifications reach
        // onFieldChange; passing null stops observing the previous bean.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x1 is in every read mask, so a new bean, or null, refreshes all five texts. It
            // is not in the 0x40 test, so the watchers are not installed again.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable 4 changed.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0, registered in setBean, is the only one; any other id returns false, so no
        // rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeBean((com.eltelix.twolearnonedo.newframe.bean.request.SavePMRequestBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(com.eltelix.twolearnonedo.newframe.bean.request.SavePMRequestBean Bean, int fieldId) {
        // Maps bean property ids to dirty bits: 0 to 0x1 (refresh all, like setBean), 1 to 0x2
        // address, 23 to 0x4 recruitDateBegin, 24 to 0x8 recruitDateEnd, 16 to 0x10
        // moudleDateBegin, 17 to 0x20 moudleDateEnd. For example, id 24 sets 0x8, and only mask
        // 0x49 contains it, so only zmEndTime is re-read and set. Returning true makes the base
        // class request a rebind.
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
        // An unlisted property id changes no bit and returns false, so no rebind is asked for.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits are copied and zeroed in one locked step. A change that arrives while this method
        // runs then sets fresh bits for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These stay null when mBean is null, so removing the bean clears all five texts.
        java.lang.String beanAddress = null;
        java.lang.String beanRecruitDateEnd = null;
        java.lang.String beanRecruitDateBegin = null;
        java.lang.String beanMoudleDateEnd = null;
        java.lang.String beanMoudleDateBegin = null;
        // mBean is read once, so every getter below uses the same bean even if setBean runs
        // meanwhile.
        com.eltelix.twolearnonedo.newframe.bean.request.SavePMRequestBean bean = mBean;


        // 0x7f covers flags 0 to 6, so any pending bit enters the read block.
        if ((dirtyFlags & 0x7fL) != 0) {



                // 0x43 is bean (0x1), address (0x2) and full invalidation (0x40).
                if ((dirtyFlags & 0x43L) != 0) {

                        if (bean != null) {
                            // read bean.address
                            beanAddress = bean.getAddress();
                        }
                }
                // 0x49 adds recruitDateEnd (0x8) to bean and full invalidation.
                if ((dirtyFlags & 0x49L) != 0) {

                        if (bean != null) {
                            // read bean.recruitDateEnd
                            beanRecruitDateEnd = bean.getRecruitDateEnd();
                        }
                }
                // 0x45 adds recruitDateBegin (0x4) to bean and full invalidation.
                if ((dirtyFlags & 0x45L) != 0) {

                        if (bean != null) {
                            // read bean.recruitDateBegin
                            beanRecruitDateBegin = bean.getRecruitDateBegin();
                        }
                }
                // 0x61 adds moudleDateEnd (0x20) to bean and full invalidation.
                if ((dirtyFlags & 0x61L) != 0) {

                        if (bean != null) {
                            // read bean.moudleDateEnd
                            beanMoudleDateEnd = bean.getMoudleDateEnd();
                        }
                }
                // 0x51 adds moudleDateBegin (0x10) to bean and full invalidation.
                if ((dirtyFlags & 0x51L) != 0) {

                        if (bean != null) {
                            // read bean.moudleDateBegin
                            beanMoudleDateBegin = bean.getMoudleDateBegin();
                        }
                }
        }
        // Uses the same mask as the read, so setText only runs when beanAddress was refreshed. The
        // adapter skips text equal to what is shown, so a value written back by the listener does
        // not reset the view.
        if ((dirtyFlags & 0x43L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.addressView, beanAddress);
        }
        // Only full invalidation carries 0x40, so the watchers are installed in the first pass and
        // after later invalidateAll calls, but not on bean or property changes.
        if ((dirtyFlags & 0x40L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.addressView, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, addressTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.zmEndTime, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, zmEndTimeTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.zmStartTime, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, zmStartTimeTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.zxEndTime, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, zxEndTimeTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.zxStartTime, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, zxStartTimeTextAttrChanged);
        }
        // Each date view from here on is set under the same mask used to read its getter, so a
        // property change touches only its own view.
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
