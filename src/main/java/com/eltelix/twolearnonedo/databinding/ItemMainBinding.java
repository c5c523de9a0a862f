/*
 * Binds a home tile to a MainBean and, unlike the other bindings here, registers as an observer of
 * that bean. setItem moves the observer to the new bean and flags a full refresh. A later change
 * notification from the bean arrives in onFieldChange, which turns it into a dirty bit and lets
 * the base class schedule a rebind. executeBindings then rewrites only the views that the bits
 * touch: the icon and name on an item change, and the count text and its visibility on any change.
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

import com.eltelix.twolearnonedo.bean.MainBean;

/**
 * Shows a home tile (MainBean): its icon, its name and, when the count is above 0, the count as a
 * badge. The bean is observed, so setCount updates the badge.
 */
public class ItemMainBinding extends ViewDataBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * No id-only views, so every view is found through its binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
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
    // variables
    @Nullable
    private MainBean mItem;

    public ItemMainBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed slot, index 0, is reserved for the MainBean that setItem registers.
        super(bindingComponent, root, 1);
        // Four slots: the root LinearLayout and the three bound views.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the all-ones start value is replaced by 0x4 before
        // any pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 item itself, 0x2 item.count, 0x4 everything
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
            // Id 13 is item; any other id returns false.
            if (13 == variableId) {
                setItem((MainBean) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setItem(@Nullable MainBean Item) {
        // Replaces the listener on the previous bean with one on this bean, so its notifications
        // reach onFieldChange as local field 0; a null item only removes the old listener.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Nullable
    public MainBean getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered field; a true result makes the base class request
                // a rebind.
                return onChangeItem((MainBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(MainBean Item, int fieldId) {
        // _all means the whole bean changed and sets 0x1, so the icon, name and badge are
        // refreshed. count sets 0x2 and touches only the badge. Any other property returns false
        // and triggers nothing.
        if (fieldId == com.eltelix.twolearnonedo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == com.eltelix.twolearnonedo.BR.count) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock keeps a notification that arrives during this
            // pass for the next pass.
            mDirtyFlags = 0;
        }
        int itemIcon = 0;
        java.lang.String itemName = null;
        int itemCount = 0;
        java.lang.String itemCountText = null;
        int itemCountVisibility = 0;
        MainBean item = mItem;

        // Any of the three bits refreshes the badge, but the icon and name are read only for 0x1
        // or 0x4. A count-only change (0x2) therefore leaves them alone.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                if (item != null) {
                    // read item.icon
                    itemIcon = item.getIcon();
                    // read item.name
                    itemName = item.getName();
                }
            }
            // A null item leaves the count at 0. Count 3 gives text "3" and VISIBLE; a count of 0
            // or below gives GONE, so the badge hides for a null item too.
            if (item != null) {
                // read item.count
                itemCount = item.getCount();
            }
            // read String.valueOf(item.count)
            itemCountText = java.lang.String.valueOf(itemCount);
            // read item.count > 0 ? View.VISIBLE : View.GONE
            itemCountVisibility = ((itemCount > 0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Matches the read above: the icon and name views are written only for 0x1 or 0x4.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView1.setImageResource(itemIcon);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemName);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemCountText);
            this.mboundView3.setVisibility(itemCountVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public static ItemMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemMainBinding>inflate(inflater, com.eltelix.twolearnonedo.R.layout.item_main, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the layout directly with no parent and then goes through the tag check in bind.
        return bind(inflater.inflate(com.eltelix.twolearnonedo.R.layout.item_main, null, false), bindingComponent);
    }
    @NonNull
    public static ItemMainBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMainBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the item_main root carries this tag. The constructor clears the root's tag, so a
        // view that is already bound is also rejected with a RuntimeException.
        if (!"layout/item_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // The tag check lets the constructor's casts on the mapped views hold.
        return new ItemMainBinding(bindingComponent, view);
    }
}
