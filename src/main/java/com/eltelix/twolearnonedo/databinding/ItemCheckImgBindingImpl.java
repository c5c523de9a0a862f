/*
 * Shows one PoorImageBean as an image with a photo date and a remark, inside a LinearLayout.
 * setItem stores the bean, sets flag 0x1 and requests a rebind. executeBindings then reads the
 * bean once and builds the image address from TwoLearnConstant.HELP_IMG_BASE and the bean's image
 * name. It writes the three views through BindModel.loadImage and TextViewBindingAdapter.setText.
 * No view has an id, so item and views are wired by position only.
 */
package com.eltelix.twolearnonedo.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.eltelix.twolearnonedo.R;

public class ItemCheckImgBindingImpl extends ItemCheckImgBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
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

    public ItemCheckImgBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root, the image and the two texts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemCheckImgBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 stands for the whole layout. It passes the 0x3 test in executeBindings just
                // as the item flag does.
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
        // 13 is the id this layout gives item; any other id returns false.
        if (13 == variableId) {
            setItem((com.eltelix.twolearnonedo.newframe.bean.PoorImageBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.eltelix.twolearnonedo.newframe.bean.PoorImageBean Item) {
        this.mItem = Item;
        synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.eltelix.twolearnonedo.newframe.bean.PoorImageBean item = mItem;
        // Starts as the Integer -1, not a string. With a null item, loadImage therefore receives
        // -1 while both texts get null.
        java.lang.Object value0 = -1;
        java.lang.String value1 = null;
        java.lang.String value2 = null;

        // 0x3 covers the item flag and the whole-layout flag. For example, after only setItem the
        // flags are 0x1; 0x1 & 0x3 is 1, so all three views update.
        if ((dirtyFlags & 0x3L) != 0) {
            // String concatenation: a povertyImgs of "a.jpg" gives HELP_IMG_BASE followed by
            // a.jpg, and a null povertyImgs appends the text null.
            if (item != null) {
                // read com.eltelix.twolearnonedo.constants.TwoLearnConstant.HELP_IMG_BASE + item.getPovertyImgs()
                value0 = com.eltelix.twolearnonedo.constants.TwoLearnConstant.HELP_IMG_BASE + item.getPovertyImgs();
                // read item.getPhotoDate()
                value1 = item.getPhotoDate();
                // read item.getRemark()
                value2 = item.getRemark();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The three writes happen together whenever either flag is set; they are not split per
            // property.
            com.eltelix.twolearnonedo.newframe.util.BindModel.loadImage(this.mboundView1, value0);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, value1);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, value2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
