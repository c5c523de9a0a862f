/*
 * Binds a GroupingBean.Group to the group title row. setItem stores the item and sets dirty bit
 * 0x1, and invalidateAll sets bit 0x2. The framework's rebind pass then calls executeBindings,
 * which swaps the flags for zero under the object lock. If either bit was pending, the group name
 * goes into the title, tinted colorPrimary for flag "1" and stand_black otherwise. The member
 * count followed by the people string goes into a second text view. The header and arrow are only
 * passed up to the superclass.
 */
package com.eltelix.twolearnonedo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.eltelix.twolearnonedo.R;

public class ItemGroupingTitleBindingImpl extends ItemGroupingTitleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the header and arrow are found by id, at slots 3 and 4. Slots 0 to 2 (root, title,
        // member count) are located through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.approval_top, 3);
        sViewsWithIds.put(R.id.arrow, 4);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView memberCountView;
    public ItemGroupingTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots in all: 0 root, 1 title, 2 member count, 3 header, 4 arrow.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemGroupingTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, matching onFieldChange
        // returning false.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[1]
                );
        // Removes the tag mapBindings used to find the title.
        this.itemHomeTv.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The member count view is private because only executeBindings writes to it.
        this.memberCountView = (android.widget.TextView) bindings[2];
        this.memberCountView.setTag(null);
        // Associates the root view with this binding so it can be looked up from the view later.
        setRootTag(root);
        // Bit 0x2 makes the first pass fill all three text properties even with no item set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces a pending 0x1, which is harmless since both bits fall under
                // the same 0x3 check.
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
        // Accepts only id 13, the id setItem passes to notifyPropertyChanged. Other ids return
        // false, and a non-Group value makes the cast fail.
        if (13 == variableId) {
            setItem((com.eltelix.twolearnonedo.newframe.bean.GroupingBean.Group) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.eltelix.twolearnonedo.newframe.bean.GroupingBean.Group Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps any pending 0x2, so setItem right after construction leaves 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step lets a concurrent setItem re-mark
            // itself and request another pass rather than be lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemGroupMemberCount = 0;
        java.lang.String javaLangStringItemFlag = null;
        java.lang.String itemGroupIngName = null;
        java.lang.String memberCountViewResourcesGetStringRString = null;
        com.eltelix.twolearnonedo.newframe.bean.GroupingBean.Group item = mItem;
        int itemHomeTvAndroidColorColorPrimaryItemHomeTvAndroidColorStandBlack = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the count stays 0 and name and flag stay null: the title is
                // blank and stand_black, and the count view shows 0 followed by the people string.
                if (item != null) {
                    // read item.groupMemberCount
                    itemGroupMemberCount = item.getGroupMemberCount();
                    // read item.flag
                    javaLangStringItemFlag = item.getFlag();
                    // read item.groupIngName
                    itemGroupIngName = item.getGroupIngName();
                }


                // read item.groupMemberCount + memberCountView.getResources().getString(R.string.people)
                memberCountViewResourcesGetStringRString = (itemGroupMemberCount) + memberCountView.getResources().getString(R.string.people);


                // read ("1").equals(item.flag)
                boolean javaLangStringItemFlagEquals1 = false;
                // Calling equals on the literal keeps a null flag from throwing; "1" selects
                // colorPrimary, while "0" or null selects stand_black.
                javaLangStringItemFlagEquals1 = ("1").equals(javaLangStringItemFlag);
            if((dirtyFlags & 0x3L) != 0) {
                if(javaLangStringItemFlagEquals1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read ("1").equals(item.flag) ? @color/colorPrimary : @color/stand_black
                itemHomeTvAndroidColorColorPrimaryItemHomeTvAndroidColorStandBlack = javaLangStringItemFlagEquals1 ? getColorFromResource(itemHomeTv, R.color.colorPrimary) : getColorFromResource(itemHomeTv, R.color.stand_black);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All three writes share one block, so either dirty bit refreshes name, color and
            // count together.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.itemHomeTv, itemGroupIngName);
            this.itemHomeTv.setTextColor(itemHomeTvAndroidColorColorPrimaryItemHomeTvAndroidColorStandBlack);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.memberCountView, memberCountViewResourcesGetStringRString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
