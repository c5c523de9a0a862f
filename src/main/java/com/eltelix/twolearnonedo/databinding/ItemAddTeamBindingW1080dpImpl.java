/*
 * Fills an item_add_team row from a GroupingMemBean with the same views and update rules as
 * ItemAddTeamBindingImpl. Checked state, circular photo, remark-or-real-name text and identity
 * name all come from one read of the bean. The 64-bit mDirtyFlags set starts with every bit on.
 * Setters and invalidateAll raise bits and request a rebind, and executeBindings swaps the bits
 * out under the lock before it reads and writes anything. The view tree comes from mapBindings in
 * the public constructor, and the private constructor stores and untags each view.
 */
package com.eltelix.twolearnonedo.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.eltelix.twolearnonedo.newframe.bean.GroupingMemBean;

public class ItemAddTeamBindingW1080dpImpl extends ItemAddTeamBinding  {

    /**
     * Null, so view lookup relies only on binding tags and no views are found by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemAddTeamBindingW1080dpImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the number of tagged views. The private constructor casts bindings[0] to
        // bindings[4] to their widget types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemAddTeamBindingW1080dpImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[4]
            );
        // Clears the marker tags once mapping is done, so the views carry no tag values from the
        // layout.
        this.check.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Starts the first bind, so the row is filled even before any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x2 alone. That bit passes the 0x3 mask, so every view
                // is rewritten from whatever mItem holds, including null.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any remaining bit means a bind is still pending. This includes the all-ones value set at
        // construction.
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
        // Only variable id 13 maps to setItem. For other ids the method returns false and changes
        // nothing.
        if (13 == variableId) {
            setItem((GroupingMemBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable GroupingMemBean Item) {
        // Stored before raising flag 0x1, so the rebind that is requested afterwards reads this
        // item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 13 matches the id accepted in setVariable.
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
        // Taking and zeroing the flags together means an update that arrives mid-bind raises new
        // bits and is handled in the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemPersonImgUrl = null;
        boolean itemIsCheck = false;
        boolean textUtilsIsEmptyItemRemark = false;
        java.lang.String itemRemark = null;
        java.lang.String uRLDecoderDecodeItemPersonImgUrl = null;
        java.lang.String itemIdentityName = null;
        java.lang.String itemRealName = null;
        com.eltelix.twolearnonedo.newframe.bean.GroupingMemBean item = mItem;
        java.lang.String textUtilsIsEmptyItemRemarkItemRealNameItemRemark = null;

        // Values are computed only when the item bit or the invalidate bit is set.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves the defaults in place: unchecked box, null URL and null
                // texts.
                if (item != null) {
                    // read item.personImgUrl
                    itemPersonImgUrl = item.getPersonImgUrl();
                    // read item.remark
                    itemRemark = item.getRemark();
                    // read item.isCheck()
                    itemIsCheck = item.isCheck();
                    // read item.identityName
                    itemIdentityName = item.getIdentityName();
                }


                // read URLDecoder.decode(itemPersonImgUrl)
                if (itemPersonImgUrl != null) {
                    // Decodes percent escapes and '+' to spaces, so "a%2Bb" becomes "a+b". A null
                    // URL is never decoded and stays null.
                    uRLDecoderDecodeItemPersonImgUrl = java.net.URLDecoder.decode(itemPersonImgUrl);
                }


            // read TextUtils.isEmpty(itemRemark)
            textUtilsIsEmptyItemRemark = android.text.TextUtils.isEmpty(itemRemark);
            // 0x8 means the remark is empty and the real name will be shown, and 0x4 means the
            // remark itself is shown. Only the 0x8 branch reads getRealName.
            if((dirtyFlags & 0x3L) != 0) {
                if(textUtilsIsEmptyItemRemark) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                if ((dirtyFlags & 0x8L) != 0) {
                        if (item != null) {
                            // read item.realName
                            itemRealName = item.getRealName();
                        }
                }


                // read TextUtils.isEmpty(itemRemark) ? itemRealName : itemRemark
                textUtilsIsEmptyItemRemarkItemRealNameItemRemark = textUtilsIsEmptyItemRemark ? itemRealName : itemRemark;
        }
        // Shares the 0x3 mask with the read block, so every view is written only in passes that
        // just computed values.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.check, itemIsCheck);
            com.eltelix.twolearnonedo.newframe.util.BindModel.loadCircleImage(this.mboundView1, uRLDecoderDecodeItemPersonImgUrl);
            // When the remark is null or "", the real name is written here instead.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, textUtilsIsEmptyItemRemarkItemRealNameItemRemark);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemIdentityName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): TextUtils.isEmpty(item.remark) ? item.realName : item.remark == false
        flag 3 (0x8L): TextUtils.isEmpty(item.remark) ? item.realName : item.remark == true
    flag mapping end*/
}
