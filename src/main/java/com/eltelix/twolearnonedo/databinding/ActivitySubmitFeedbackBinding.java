/*
 * Binds a three-field feedback form to a FeedbackRequestBean in both directions. executeBindings
 * copies the bean's title, content and contact info into three EditTexts. Three
 * InverseBindingListeners, attached as text watchers on a full pass, write each edit back through
 * the bean's setters. setBean registers the bean as observed local field 0, so onFieldChange and
 * onChangeBean turn its property notifications into bits of mDirtyFlags. Every entry point sets
 * bits under the instance lock and requests a rebind; executeBindings then takes and clears the
 * bits and refreshes only the views whose mask they hit.
 */
package com.eltelix.twolearnonedo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eltelix.twolearnonedo.R;
import com.eltelix.twolearnonedo.newframe.bean.request.FeedbackRequestBean;
import com.eltelix.twolearnonedo.newframe.widget.imagepick.ImagePickFragment;

public class ActivitySubmitFeedbackBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views that have ids but no binding expressions, mapped to slots 4 to 6 of the
        // mapBindings array; slots 0 to 3 are the bound views, found by their binding tags.
        sViewsWithIds = new SparseIntArray();
        ActivitySubmitFeedbackBinding.sViewsWithIds.put(R.id.add_ding_re, 4);
        ActivitySubmitFeedbackBinding.sViewsWithIds.put(R.id.img_grid, 5);
        ActivitySubmitFeedbackBinding.sViewsWithIds.put(R.id.submit, 6);
    }

    @NonNull
    public final LinearLayout addDingRe;
    @NonNull
    public final EditText addDingReTv;
    @NonNull
    public final ImagePickFragment imgGrid;
    private InverseBindingListener addDingReTvandroidTextAttrChanged;
    @Nullable
    private FeedbackRequestBean mBean;
    /**
     * Bits: 0x1 means the bean was replaced or changed as a whole, 0x2 title, 0x4 content, 0x8
     * contact info, and 0x10 a full rebind that also installs the text watchers.
     */
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final EditText mboundView1;
    private InverseBindingListener mboundView1androidTextAttrChanged;
    @NonNull
    private final EditText mboundView2;
    private InverseBindingListener mboundView2androidTextAttrChanged;
    @NonNull
    public final TextView submit;

    public ActivitySubmitFeedbackBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View view) {
        // The 1 reserves one observable local field, slot 0, which setBean fills with the bean.
        super(bindingComponent, view, 1);
        // Runs after each text change in the contact field and copies the text into the bean's
        // contact info; with no bean set, the typed text is not stored anywhere.
        this.addDingReTvandroidTextAttrChanged = new InverseBindingListener() {
                @Override
                public void onChange() {
                    final String textString = TextViewBindingAdapter.getTextString(ActivitySubmitFeedbackBinding.this.addDingReTv);
                    final FeedbackRequestBean mBean = ActivitySubmitFeedbackBinding.this.mBean;
                    boolean beanNotNull = false;
                    if (mBean != null) {
                        beanNotNull = true;
                    }
                    if (beanNotNull) {
                        mBean.setContactinfo(textString);
                    }
                }
            };
        // Same as the contact listener, but for the first bound EditText, writing into the bean's
        // title.
        this.mboundView1androidTextAttrChanged = new InverseBindingListener() {
                @Override
                public void onChange() {
                    final String textString = TextViewBindingAdapter.getTextString(ActivitySubmitFeedbackBinding.this.mboundView1);
                    final FeedbackRequestBean mBean = ActivitySubmitFeedbackBinding.this.mBean;
                    boolean beanNotNull = false;
                    if (mBean != null) {
                        beanNotNull = true;
                    }
                    if (beanNotNull) {
                        mBean.setTitle(textString);
                    }
                }
            };
        // Same again for the second bound EditText, writing into the bean's content.
        this.mboundView2androidTextAttrChanged = new InverseBindingListener() {
                @Override
                public void onChange() {
                    final String textString = TextViewBindingAdapter.getTextString(ActivitySubmitFeedbackBinding.this.mboundView2);
                    final FeedbackRequestBean mBean = ActivitySubmitFeedbackBinding.this.mBean;
                    boolean beanNotNull = false;
                    if (mBean != null) {
                        beanNotNull = true;
                    }
                    if (beanNotNull) {
                        mBean.setContent(textString);
                    }
                }
            };
        // Every bit is set here, but invalidateAll below overwrites the value with 0x10; since
        // 0x10 lies in every mask of executeBindings, the first pass still fills every view and
        // installs the watchers.
        this.mDirtyFlags = -1L;
        // Seven slots: indices 0 to 3 are the tagged bound views, and 4 to 6 come from
        // sViewsWithIds.
        final Object[] mapBindings = mapBindings(bindingComponent, view, 7, sIncludes, ActivitySubmitFeedbackBinding.sViewsWithIds);
        this.addDingRe = (LinearLayout) mapBindings[4];
        (this.addDingReTv = (EditText) mapBindings[3]).setTag((Object)null);
        this.imgGrid = (ImagePickFragment) mapBindings[5];
        this.mboundView0 = (LinearLayout) mapBindings[0];
        // Bound views are located through their binding tags; those tags are cleared once the
        // views are held in fields.
        this.mboundView0.setTag((Object)null);
        (this.mboundView1 = (EditText) mapBindings[1]).setTag((Object)null);
        (this.mboundView2 = (EditText) mapBindings[2]).setTag((Object)null);
        this.submit = (TextView) mapBindings[6];
        this.setRootTag(view);
        this.invalidateAll();
    }

    @NonNull
    public static ActivitySubmitFeedbackBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySubmitFeedbackBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final DataBindingComponent dataBindingComponent) {
        return bind(layoutInflater.inflate(R.layout.activity_submit_feedback, (ViewGroup)null, false), dataBindingComponent);
    }

    @NonNull
    public static ActivitySubmitFeedbackBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySubmitFeedbackBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToRoot, @Nullable final DataBindingComponent dataBindingComponent) {
        return DataBindingUtil.<ActivitySubmitFeedbackBinding>inflate(layoutInflater, R.layout.activity_submit_feedback, viewGroup, attachToRoot, dataBindingComponent);
    }

    @NonNull
    public static ActivitySubmitFeedbackBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySubmitFeedbackBinding bind(@NonNull final View view, @Nullable final DataBindingComponent dataBindingComponent) {
        // Only a root view carrying this exact layout tag is accepted; any other tag, null
        // included, ends in a RuntimeException that names it.
        if ("layout/activity_submit_feedback_0".equals(view.getTag())) {
            return new ActivitySubmitFeedbackBinding(dataBindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Nullable
    public FeedbackRequestBean getBean() {
        return this.mBean;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs the full-rebind bit. Because 0x10 lies in every mask, the
            // next pass re-reads all three bean values and reattaches the watchers.
            this.mDirtyFlags = 16L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        boolean onChangeBean = false;
        // Slot 0 is the only observed field, the bean registered by setBean; any other slot
        // reports no change.
        switch (localFieldId) {
            case 0: {
                onChangeBean = this.onChangeBean((FeedbackRequestBean)object, fieldId);
                break;
            }
        }
        return onChangeBean;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String content = null;
        String title = null;
        String contactinfo = null;

        synchronized (this) {
            // Taking and clearing the bits in one locked step means a change that arrives while
            // the views are being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final FeedbackRequestBean mBean = this.mBean;
        // Example: a content notification alone gives dirtyFlags 0x4. 0x4 & 0x15 is non-zero, so
        // content is re-read, while 0x4 & 0x13 and 0x4 & 0x19 are zero, so title and contact info
        // stay untouched. With a null bean the values stay null and the fields receive null text.
        if ((dirtyFlags & 0x1FL) != 0x0L) {
            if ((dirtyFlags & 0x15L) != 0x0L && mBean != null) {
                content = mBean.getContent();
            }
            if ((dirtyFlags & 0x13L) != 0x0L && mBean != null) {
                title = mBean.getTitle();
            }
            if ((dirtyFlags & 0x19L) != 0x0L && mBean != null) {
                contactinfo = mBean.getContactinfo();
            }
        }
        if ((dirtyFlags & 0x19L) != 0x0L) {
            TextViewBindingAdapter.setText(this.addDingReTv, contactinfo);
        }
        // The watchers are installed only on a full pass, because only invalidateAll sets 0x10;
        // setBean alone never reattaches them.
        if ((dirtyFlags & 0x10L) != 0x0L) {
            TextViewBindingAdapter.setTextWatcher(this.addDingReTv, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, this.addDingReTvandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, this.mboundView1androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, this.mboundView2androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x13L) != 0x0L) {
            TextViewBindingAdapter.setText(this.mboundView1, title);
        }
        if ((dirtyFlags & 0x15L) != 0x0L) {
            TextViewBindingAdapter.setText(this.mboundView2, content);
        }
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // Variable id 4 is the only one this binding accepts; any other id returns false and
        // changes nothing.
        if (4 == variableId) {
            this.setBean((FeedbackRequestBean)variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBean(@Nullable final FeedbackRequestBean mBean) {
        // Moves observation to the new bean and drops the old one, so notifications from a
        // replaced bean no longer mark bits.
        this.updateRegistration(0, mBean);
        this.mBean = mBean;
        synchronized (this) {
            // Bit 0x1 lies in all three field masks but not in the watcher test, so a new bean
            // refreshes all three fields without reattaching listeners.
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Maps a bean notification to a bit. Field id 0 gives 0x1, so all fields refresh. 37 gives
     * 0x2, read by the title mask 0x13. 9 gives 0x4, read by the content mask 0x15. 8 gives 0x8,
     * read by the contact mask 0x19. Any other id returns false and marks nothing.
     */
    private boolean onChangeBean(final FeedbackRequestBean bean, final int fieldId) {
        boolean changed = true;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1;
            }
            return changed;
        }
        if (fieldId == 37) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2;
                return changed;
            }
        }
        if (fieldId == 9) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4;
                return changed;
            }
        }
        if (fieldId == 8) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8;
                return changed;
            }
        }
        changed = false;
        return changed;
    }
}
