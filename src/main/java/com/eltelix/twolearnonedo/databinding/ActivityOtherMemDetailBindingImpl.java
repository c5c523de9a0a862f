/*
 * Binds a member-detail screen to two data objects: a GroupingMemBean supplies the avatar, real
 * name and identity name, and a MemberBean supplies remark, mobile, position and work place. The
 * constructor locates every view once through mapBindings and then marks everything dirty. After
 * that, setMem or setBean stores the object, sets its own dirty bit and asks for a rebind.
 * executeBindings later reads and clears the dirty bits under the lock and refreshes only the
 * views that depend on a changed object. The flag bits are shared across threads and are only
 * touched while holding this object's monitor.
 */
package com.eltelix.twolearnonedo.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.eltelix.twolearnonedo.R;

public class ActivityOtherMemDetailBindingImpl extends ActivityOtherMemDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression get fixed slots after the tagged views.
        // Slots 0 to 7 are the tagged views, so these take 8 to 12. Changing a slot number here
        // means changing the matching bindings[] index in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edit_remark, 8);
        sViewsWithIds.put(R.id.edit_person_info, 9);
        sViewsWithIds.put(R.id.chat, 10);
        sViewsWithIds.put(R.id.add_friend, 11);
        sViewsWithIds.put(R.id.remove, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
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

    public ActivityOtherMemDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills a 13-entry array, one slot per index from 0 to
        // 12. Tagged views go in by their tag number and id-only views by the index in
        // sViewsWithIds. A count smaller than the highest index plus one would leave a slot out of
        // range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityOtherMemDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The id-only views are handed to the base constructor in its parameter order, not slot
        // order. For example, bindings[11] is the add_friend view and bindings[12] is the remove
        // view. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each tagged view's tag is cleared once it has been found, so the layout tags used by
        // mapBindings do not stay on the views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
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
        setRootTag(root);
        // Forces a first full bind, because no setter has run yet and the views would otherwise
        // keep their layout defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with only bit 0x4. Both refresh masks in executeBindings (0x5
                // and 0x6) contain that bit, so every bound view is rewritten on the next pass.
                mDirtyFlags = 0x4L;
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
        // Maps a variable id to its setter: 15 goes to setMem and 4 to setBean. Any other id
        // returns false, and so does a value of the wrong bean type, which fails the cast with a
        // ClassCastException.
        if (15 == variableId) {
            setMem((com.eltelix.twolearnonedo.newframe.bean.GroupingMemBean) variable);
        }
        else if (4 == variableId) {
            setBean((com.eltelix.twolearnonedo.newframe.bean.MemberBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMem(@Nullable com.eltelix.twolearnonedo.newframe.bean.GroupingMemBean Mem) {
        this.mMem = Mem;
        synchronized(this) {
            // Setting bit 0x1 under the lock marks only the mem-driven views as stale.
            // requestRebind then schedules executeBindings instead of updating the views right
            // away.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable com.eltelix.twolearnonedo.newframe.bean.MemberBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step. A setter that runs while binding is
        // in progress sets fresh bits, and those are kept for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.eltelix.twolearnonedo.newframe.bean.GroupingMemBean mem = mMem;
        com.eltelix.twolearnonedo.newframe.bean.MemberBean bean = mBean;
        java.lang.String value0 = null;
        java.lang.String value1 = null;
        java.lang.String value2 = null;
        java.lang.String value3 = null;
        java.lang.String value4 = null;
        java.lang.String value5 = null;
        java.lang.String value6 = null;

        // The mask 0x5 selects mem (0x1) or a full invalidate (0x4). For example, after only
        // setMem the flags equal 0x1, so 0x1 & 0x5 is nonzero and this block runs, while 0x1 & 0x6
        // is zero and the bean block is skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            // If mem is null, value0 to value2 stay null and the avatar and both text views are
            // still set to null below. A null image URL is passed on as null and is not decoded.
            if (mem != null) {
                // read java.net.URLDecoder.decode(mem.getPersonImgUrl())
                value0 = mem.getPersonImgUrl() == null ? null : java.net.URLDecoder.decode(mem.getPersonImgUrl());
                // read mem.getRealName()
                value1 = mem.getRealName();
                // read mem.getIdentityName()
                value2 = mem.getIdentityName();
            }
        }

        // The mask 0x6 selects bean (0x2) or a full invalidate (0x4). A null bean leaves value3 to
        // value6 null for the four text views.
        if ((dirtyFlags & 0x6L) != 0) {
            if (bean != null) {
                // read bean.getRemark()
                value3 = bean.getRemark();
                // read bean.getMobile()
                value4 = bean.getMobile();
                // read bean.getPosition()
                value5 = bean.getPosition();
                // read bean.getWorkPlace()
                value6 = bean.getWorkPlace();
            }
        }
        // The same masks are tested again so that views are written only after all values have
        // been read from the local copies of the beans.
        if ((dirtyFlags & 0x5L) != 0) {
            com.eltelix.twolearnonedo.newframe.util.BindModel.loadCircleImage(this.mboundView1, value0);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, value1);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, value2);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, value3);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, value4);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, value5);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, value6);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mem
        flag 1 (0x2L): bean
        flag 2 (0x4L): null
    flag mapping end*/
}
