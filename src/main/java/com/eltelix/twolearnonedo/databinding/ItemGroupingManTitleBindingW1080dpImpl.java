/*
 * Fills a group title row from a GroupingBean.Group. setItem stores the item and sets dirty bit
 * 0x1, and invalidateAll sets bit 0x2. On the framework's rebind pass, executeBindings takes and
 * clears those bits under the object lock. When either bit was pending, it writes the group name
 * into the title and colors it colorPrimary when the flag is "1" and stand_black otherwise. The
 * header, arrow, edit and two icon views are only handed to the superclass for direct access and
 * get no bound values here.
 */
package com.eltelix.twolearnonedo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.eltelix.twolearnonedo.R;

public class ItemGroupingManTitleBindingW1080dpImpl extends ItemGroupingManTitleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each view found by id its slot in the array built by mapBindings. Slots 0 and 1,
        // the root and the title, are absent because those two are found by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.approval_top, 2);
        sViewsWithIds.put(R.id.arrow, 3);
        sViewsWithIds.put(R.id.edit, 4);
        sViewsWithIds.put(R.id.ic_remove, 5);
        sViewsWithIds.put(R.id.ic_add_f, 6);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    public ItemGroupingManTitleBindingW1080dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 sizes the bindings array: slot 0 for the root, slot 1 for the title, and
        // slots 2 to 6 for the five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemGroupingManTitleBindingW1080dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which matches
        // onFieldChange returning false. Slot 6 is passed ahead of slot 5, so these positions, not
        // the order of the id map, decide which ImageView each superclass parameter receives.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.TextView) bindings[1]
                );
        // Clears the tag that mapBindings used to locate this view.
        this.itemHomeTv.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links the root view to this binding so later lookups from that view can return it.
        setRootTag(root);
        // Bit 0x2 makes the first executeBindings fill the title even if setItem is never called,
        // using the null-item defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment instead of OR: any pending 0x1 is dropped, which loses nothing
                // because executeBindings treats both bits through the same 0x3 mask.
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
        // Only id 13, the same id setItem reports through notifyPropertyChanged, is accepted; any
        // other id returns false and changes nothing. A value that is not a Group makes the cast
        // throw ClassCastException.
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
            // OR keeps a pending 0x2, so calling setItem right after construction leaves 0x3.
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
            // Reading and clearing in one locked step means a setItem that lands while views are
            // being written sets its bit again and asks for another pass, instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringItemFlag = null;
        java.lang.String itemGroupIngName = null;
        com.eltelix.twolearnonedo.newframe.bean.GroupingBean.Group item = mItem;
        int itemHomeTvAndroidColorColorPrimaryItemHomeTvAndroidColorStandBlack = 0;

        // True for any pending bit: 0x1 after setItem, 0x2 after invalidateAll, 0x3 after both.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, name and flag stay null, so the title shows no text and takes
                // stand_black.
                if (item != null) {
                    // read item.flag
                    javaLangStringItemFlag = item.getFlag();
                    // read item.groupIngName
                    itemGroupIngName = item.getGroupIngName();
                }


                // read ("1").equals(item.flag)
                boolean javaLangStringItemFlagEquals1 = false;
                // The literal is the receiver, so a null flag gives false instead of throwing. A
                // flag of "1" picks colorPrimary, while "0" or null picks stand_black.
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

            // Text and color are written together, so either dirty bit refreshes both.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.itemHomeTv, itemGroupIngName);
            this.itemHomeTv.setTextColor(itemHomeTvAndroidColorColorPrimaryItemHomeTvAndroidColorStandBlack);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
