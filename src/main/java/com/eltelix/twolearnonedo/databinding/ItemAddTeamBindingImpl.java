/*
 * Fills an item_add_team row from a GroupingMemBean. The checkbox takes the bean's checked state,
 * a circular image loads from the decoded photo URL, one text shows the remark (or the real name
 * when the remark is empty), and a second text shows the identity name. Pending work is tracked in
 * the mDirtyFlags bit set. setItem and invalidateAll raise bits and request a rebind, and
 * executeBindings later takes and clears the bits under the object's lock, reads the bean once and
 * writes every view. No bean fields are observed, so edits made inside the bean appear only after
 * another setItem or invalidateAll.
 */
package com.eltelix.twolearnonedo.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.eltelix.twolearnonedo.newframe.bean.GroupingMemBean;

public class ItemAddTeamBindingImpl extends ItemAddTeamBinding  {

    /**
     * Both are null, so mapBindings finds the bound views by their binding tags alone.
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

    /**
     * mapBindings walks root and returns five views indexed by tag: 0 is the frame, 1 the image, 2
     * and 3 the texts, and 4 the checkbox.
     */
    public ItemAddTeamBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemAddTeamBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[4]
            );
        // The tags were only needed for mapping. Clearing them leaves the views with no tag values
        // from the layout.
        this.check.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Marks root as belonging to this binding so the library can find the binding from the
        // view later.
        setRootTag(root);
        // Schedules the first bind, so the row is filled even if setItem is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all flags with 0x2 rather than adding to them. 0x2 still matches the
                // 0x3 mask in executeBindings, so every view is rewritten from the current mItem.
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
        // 13 is the id this binding uses for its item variable. Any other id is ignored and
        // reported as not set. A value that is not a GroupingMemBean makes the cast throw
        // ClassCastException.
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
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners that id 13 changed, then schedules executeBindings instead of
        // writing the views now.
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
        // Copies and clears the flags under the lock. A setItem that arrives during this pass sets
        // fresh bits and causes another rebind instead of being lost.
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

        // 0x3 covers the item bit and the invalidate bit. When neither is set, nothing is read and
        // no view is written.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, every value keeps its default: unchecked, a null URL and null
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
                uRLDecoderDecodeItemPersonImgUrl = itemPersonImgUrl != null ? java.net.URLDecoder.decode(itemPersonImgUrl) : null;


            // read TextUtils.isEmpty(itemRemark)
            textUtilsIsEmptyItemRemark = android.text.TextUtils.isEmpty(itemRemark);
            // Records which side of the remark-or-name choice applies, so the real name is read
            // only when it is needed. For example, remark "" sets 0x8 and then reads and shows
            // realName, while remark "Leader" sets 0x4 and realName is never read.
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
        // Uses the same mask as the read step, so views are written only in a pass that has just
        // computed fresh values.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.check, itemIsCheck);
            // The URL was decoded just above: "a%20b" becomes "a b" and '+' becomes a space. A
            // malformed % sequence makes URLDecoder throw IllegalArgumentException inside the
            // bind.
            com.eltelix.twolearnonedo.newframe.util.BindModel.loadCircleImage(this.mboundView1, uRLDecoderDecodeItemPersonImgUrl);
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
