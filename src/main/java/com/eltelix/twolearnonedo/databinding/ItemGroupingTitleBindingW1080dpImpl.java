/*
 * Populates a group title row from a GroupingBean.Group through dirty bits. setItem sets bit 0x1
 * after storing the item, invalidateAll sets bit 0x2, and executeBindings reads and zeroes the
 * flags under the lock when the framework runs the rebind. With either bit pending, the title gets
 * the group name in colorPrimary when the flag equals "1", or stand_black otherwise. A second text
 * view gets the member count joined to the people string. The header and arrow views are handed to
 * the superclass with no values bound to them here.
 */
package com.eltelix.twolearnonedo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.eltelix.twolearnonedo.R;

public class ItemGroupingTitleBindingW1080dpImpl extends ItemGroupingTitleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id lookup covers just the header (slot 3) and arrow (slot 4); the root, title and member
        // count views at slots 0 to 2 are found by binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.approval_top, 3);
        sViewsWithIds.put(R.id.arrow, 4);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView memberCountView;
    public ItemGroupingTitleBindingW1080dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 5 covers root, title, member count, header and arrow.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemGroupingTitleBindingW1080dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is registered, consistent with onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[1]
                );
        // Drops the tag that was only needed for mapBindings to find this view.
        this.itemHomeTv.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Kept private since only executeBindings sets its text.
        this.memberCountView = (android.widget.TextView) bindings[2];
        this.memberCountView.setTag(null);
        // Registers this binding on the root view so it can be retrieved from that view.
        setRootTag(root);
        // Setting bit 0x2 ensures the first executeBindings writes every view, using defaults when
        // no item has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags instead of OR-ing; a pending 0x1 is absorbed because
                // executeBindings checks both bits with one 0x3 mask.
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
        // Only id 13 maps to setItem, matching the id setItem reports; for other ids the method
        // returns false, and a value that is not a Group throws on the cast.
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
            // The OR preserves 0x2, so an item set just after construction leaves the flags at
            // 0x3.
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
            // Snapshot and reset happen under one lock, so a setItem that arrives mid-pass re-sets
            // its bit and schedules another pass.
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



                // A null item leaves count 0 and name and flag null, giving a blank stand_black
                // title and a count text of 0 plus the people string.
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
                // The literal-first equals makes a null flag evaluate to false; "1" gives
                // colorPrimary, while "0" or null gives stand_black.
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

            // Name, color and count are always written as a group whenever either dirty bit is
            // set.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.itemHomeTv, itemGroupIngName);
            this.itemHomeTv.setTextColor(itemHomeTvAndroidColorColorPrimaryItemHomeTvAndroidColorStandBlack);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.memberCountView, memberCountViewResourcesGetStringRString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
