/*
 * Binds the feedback detail layout to a FeedbackDetBean in both directions. setBean stores the
 * bean, sets dirty bit 0x1 and asks for a rebind. executeBindings then copies title, content,
 * contact info and handle result into four text views and shows the handle layout only when the
 * bean's ishandle is "1". Four InverseBindingListeners copy edited text back into whatever bean is
 * current. Their text watchers are attached only on a full refresh (bit 0x2, set by
 * invalidateAll). The static inflate and bind methods build the binding, and bind refuses any view
 * that lacks this layout's root tag.
 */
package com.eltelix.twolearnonedo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.eltelix.twolearnonedo.R;
import com.eltelix.twolearnonedo.newframe.bean.FeedbackDetBean;

public class ActivityFeedbackDetBinding extends ViewDataBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nothing is included; views 0 to 5 carry binding tags, and only the two views mapped
        // here, with no expression, take slots 6 and 7.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.add_ding_re, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout addDingRe;
    @NonNull
    public final android.widget.TextView addDingReTv;
    @NonNull
    public final android.widget.TextView content;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView titleView;
    @NonNull
    private final android.widget.LinearLayout handleLayout;
    @NonNull
    private final android.widget.TextView handleResultView;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    // variables
    @Nullable
    private FeedbackDetBean mBean;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener addDingReTvTextChanged = new android.databinding.InverseBindingListener() {
        // Reads the current text of addDingReTv and writes it into the bean's contact info; the
        // bean is looked up on each change, so it follows later setBean calls.
        @Override
        public void onChange() {
            // Inverse of bean.contactinfo
            //         is bean.setContactinfo((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(addDingReTv);
            // bean != null
            boolean beanJavaLangObjectNull = false;
            // bean
            FeedbackDetBean bean = mBean;

            // With no bean set, the edited text is dropped rather than stored anywhere.
            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {
                bean.setContactinfo(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private android.databinding.InverseBindingListener contentTextChanged = new android.databinding.InverseBindingListener() {
        // Same write-back as above, for the content view into the bean's content.
        @Override
        public void onChange() {
            // Inverse of bean.content
            //         is bean.setContent((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(content);
            // bean != null
            boolean beanJavaLangObjectNull = false;
            // bean
            FeedbackDetBean bean = mBean;

            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {
                bean.setContent(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private android.databinding.InverseBindingListener titleTextChanged = new android.databinding.InverseBindingListener() {
        // Same write-back for titleView into the bean's title.
        @Override
        public void onChange() {
            // Inverse of bean.title
            //         is bean.setTitle((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(titleView);
            // bean != null
            boolean beanJavaLangObjectNull = false;
            // bean
            FeedbackDetBean bean = mBean;

            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {
                bean.setTitle(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private android.databinding.InverseBindingListener handleResultTextChanged = new android.databinding.InverseBindingListener() {
        // Same write-back for handleResultView into the bean's handle result.
        @Override
        public void onChange() {
            // Inverse of bean.handleresult
            //         is bean.setHandleresult((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(handleResultView);
            // bean != null
            boolean beanJavaLangObjectNull = false;
            // bean
            FeedbackDetBean bean = mBean;

            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {
                bean.setHandleresult(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public ActivityFeedbackDetBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Eight slots: 0 to 5 are the views the layout binds expressions to, and 6 and 7 come from
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        // addDingRe and recyclerView have no expressions, so their tags are not cleared as the
        // bound views' tags are.
        this.addDingRe = (android.widget.LinearLayout) bindings[6];
        this.addDingReTv = (android.widget.TextView) bindings[3];
        this.addDingReTv.setTag(null);
        this.content = (android.widget.TextView) bindings[2];
        this.content.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        this.handleLayout = (android.widget.LinearLayout) bindings[4];
        this.handleLayout.setTag(null);
        this.handleResultView = (android.widget.TextView) bindings[5];
        this.handleResultView.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[7];
        // The root is tagged with this binding before invalidateAll, so the first pass fills every
        // view and attaches the watchers.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 on its own is enough: executeBindings tests 0x3 for the text values and
                // 0x2 for the watchers, so both run.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
            // Id 4 is the bean; any other id returns false and changes nothing.
            if (4 == variableId) {
                setBean((FeedbackDetBean) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * Sets only bit 0x1, so a new bean refreshes the displayed text but does not reattach the
     * watchers; those read mBean when they fire.
     */
    public void setBean(@Nullable FeedbackDetBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that property 4 changed, then schedules the rebind
        // that applies the new values.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Nullable
    public FeedbackDetBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock, so a setBean during this
        // pass marks work for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanHandleresult = null;
        int beanIshandleEqual1BeanContentBeanHandleresultBeanIshandle = 0;
        java.lang.String beanContent = null;
        java.lang.String beanTitle = null;
        boolean beanIshandleEqual1 = false;
        java.lang.String beanIshandle = null;
        java.lang.String beanContactinfo = null;
        FeedbackDetBean bean = mBean;

        // 0x3 is true after either setBean (0x1) or a full refresh (0x2).
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null bean, every string stays null and the ishandle comparison below is
                // false.
                if (bean != null) {
                    // read bean.handleresult
                    beanHandleresult = bean.getHandleresult();
                    // read bean.content
                    beanContent = bean.getContent();
                    // read bean.title
                    beanTitle = bean.getTitle();
                    // read bean.ishandle
                    beanIshandle = bean.getIshandle();
                    // read bean.contactinfo
                    beanContactinfo = bean.getContactinfo();
                }

                // read bean.ishandle.equals("1")
                beanIshandleEqual1 = ("1").equals(beanIshandle);
            // Putting "1" first means a null ishandle compares as false instead of throwing. For
            // example, ishandle "1" sets local bit 0x8 and gives VISIBLE, while "0" or null sets
            // 0x4 and gives GONE; these bits live only in the local copy.
            if((dirtyFlags & 0x3L) != 0) {
                if(beanIshandleEqual1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read bean.ishandle.equals("1") ? View.VISIBLE : View.GONE
                beanIshandleEqual1BeanContentBeanHandleresultBeanIshandle = ((beanIshandleEqual1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Applies the values read above; handleLayout's visibility is the VISIBLE or GONE worked
        // out from ishandle.
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.addDingReTv, beanContactinfo);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.content, beanContent);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, beanTitle);
            this.handleLayout.setVisibility(beanIshandleEqual1BeanContentBeanHandleresultBeanIshandle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.handleResultView, beanHandleresult);
        }
        // Only a full refresh attaches the watchers. The three callbacks for before, during and
        // after a change are null; only the inverse listener writes into the bean.
        if ((dirtyFlags & 0x2L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.addDingReTv, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, addDingReTvTextChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.content, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, contentTextChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.titleView, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, titleTextChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.handleResultView, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, handleResultTextChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public static ActivityFeedbackDetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; the four-argument overload does the inflation.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFeedbackDetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under the given parent and returns its binding for
        // this layout.
        return android.databinding.DataBindingUtil.<ActivityFeedbackDetBinding>inflate(inflater, com.eltelix.twolearnonedo.R.layout.activity_feedback_det, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityFeedbackDetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFeedbackDetBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the tag check below applies.
        return bind(inflater.inflate(com.eltelix.twolearnonedo.R.layout.activity_feedback_det, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityFeedbackDetBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFeedbackDetBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout's root must carry the tag "layout/activity_feedback_det_0"; any other view,
        // including one with no tag, throws a RuntimeException that shows the tag it found.
        if (!"layout/activity_feedback_det_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFeedbackDetBinding(bindingComponent, view);
    }
}
