/*
 * Binds the grouping title row. setItem stores a GroupingBean.Group, sets dirty bit 0x1 and
 * requests a rebind. executeBindings then writes the group's name into itemHomeTv and colours that
 * text by the group's flag. One long of dirty bits, guarded by synchronizing on this, is shared
 * between the setter and the binding pass, with 0x2 meaning a full redraw. Only itemHomeTv depends
 * on the item; the arrow, edit and icon views are located by id and left for callers to wire.
 */
package com.eltelix.twolearnonedo.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.eltelix.twolearnonedo.R;
import com.eltelix.twolearnonedo.newframe.bean.GroupingBean;

public class ItemGroupingManTitleBindingImpl extends ItemGroupingManTitleBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 2 to 6 hold the views found only by id. Slot 0 is the root LinearLayout and slot 1 is
     * itemHomeTv, the one view written by a binding expression.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.approval_top, 2);
        sViewsWithIds.put(R.id.arrow, 3);
        sViewsWithIds.put(R.id.edit, 4);
        sViewsWithIds.put(R.id.ic_remove, 5);
        sViewsWithIds.put(R.id.ic_add_f, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemGroupingManTitleBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots cover indices 0 to 6 as read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemGroupingManTitleBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views must match the superclass parameter order. ic_add_f in slot 6 comes before
        // ic_remove in slot 5, so swapping the two would wire icAddF to the remove icon.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        // The superclass constructor has already assigned itemHomeTv, so its mapping tag can be
        // cleared here.
        this.itemHomeTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Kept last because the requested pass writes to itemHomeTv.
        invalidateAll();
    }

    /**
     * Sets the flags to 0x2 alone, which passes every 0x3 test in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set, including the all-ones initial value.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Only id 13 reaches setItem. A non-null value that is not a GroupingBean.Group throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (13 == variableId) {
                setItem((GroupingBean.Group) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable GroupingBean.Group Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    /**
     * Nothing observable is registered, so changes inside the group after setItem do not redraw
     * the title.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and zeroed under one lock, so a setItem during this pass triggers
        // another pass instead of being dropped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemGroupIngName = null;
        java.lang.String itemFlag = null;
        boolean itemFlag1 = false;
        int itemFlagItemHomeTvAndroidColorPrimaryItemHomeTvAndroidColorStandBlack = 0;
        com.eltelix.twolearnonedo.newframe.bean.GroupingBean.Group item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves both the name and the flag null. The title text then becomes
                // null and its colour stand_black.
                if (item != null) {
                    // read item.groupIngName
                    itemGroupIngName = item.getGroupIngName();
                    // read item.flag
                    itemFlag = item.getFlag();
                }


                // read "1".equals(item.flag)
                itemFlag1 = ("1").equals(itemFlag);
            // Records the flag outcome as 0x8 for exactly "1" and 0x4 otherwise. Example: "1"
            // selects colorPrimary, while "0", " 1" or null select stand_black.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemFlag1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read "1".equals(item.flag) ? @color/colorPrimary : @color/stand_black
                itemFlagItemHomeTvAndroidColorPrimaryItemHomeTvAndroidColorStandBlack = ((itemFlag1) ? (getColorFromResource(itemHomeTv, R.color.colorPrimary)) : (getColorFromResource(itemHomeTv, R.color.stand_black)));
        }
        // The text and colour are written together whenever 0x1 or 0x2 was set.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.itemHomeTv, itemGroupIngName);
            // The colour was looked up through itemHomeTv's resources during this pass, and only
            // for the branch chosen.
            this.itemHomeTv.setTextColor(itemFlagItemHomeTvAndroidColorPrimaryItemHomeTvAndroidColorStandBlack);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
