/*
 * Fills a group-member row from a GroupingMemBean. Calling setItem records the bean, sets dirty
 * bit 0x1 and requests a rebind. executeBindings then reads the bean once and writes the avatar
 * URL, the name shown, the identity text and the flag icon's visibility. The dirty bits live in
 * one long shared by both sides under a lock on this; 0x2 forces a full redraw and is set by
 * invalidateAll, which the constructor calls last so an initial pass always happens.
 */
package com.eltelix.twolearnonedo.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.eltelix.twolearnonedo.R;
import com.eltelix.twolearnonedo.newframe.bean.GroupingMemBean;

import java.net.URLDecoder;

public class ItemGroupMemberBindingW1080dpImpl extends ItemGroupMemberBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 5, 6 and 7 are reserved for ic_chat, ic_add_f and ic_remove, which are located by id
     * alone. The bound views take slots 0 to 4.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ic_chat, 5);
        sViewsWithIds.put(R.id.ic_add_f, 6);
        sViewsWithIds.put(R.id.ic_remove, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout frameRoot;
    @NonNull
    private final android.widget.ImageView personImage;
    @NonNull
    private final android.widget.TextView nameText;
    @NonNull
    private final android.widget.TextView identityText;
    @NonNull
    private final android.widget.ImageView flagImage;

    public ItemGroupMemberBindingW1080dpImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for 8 slots, covering indices 0 to 7 as read by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemGroupMemberBindingW1080dpImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 local fields means nothing observable is tracked. The superclass receives the
        // id-only views in the order of slots 6, 5 and 7.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            );
        // After the views are mapped, the tags that located them are not needed, so each bound
        // view's tag is set back to null as soon as it is taken from its slot.
        this.frameRoot = (android.widget.FrameLayout) bindings[0];
        this.frameRoot.setTag(null);
        this.personImage = (android.widget.ImageView) bindings[1];
        this.personImage.setTag(null);
        this.nameText = (android.widget.TextView) bindings[2];
        this.nameText.setTag(null);
        this.identityText = (android.widget.TextView) bindings[3];
        this.identityText.setTag(null);
        this.flagImage = (android.widget.ImageView) bindings[4];
        this.flagImage.setTag(null);
        // Links this binding to the root view, so it can be found again from that view.
        setRootTag(root);
        // This call is kept last: the rebind it requests ends in executeBindings, which needs
        // every view field already set.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x2, which alone satisfies each 0x3 check in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit remains set, the initial all-ones value included.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Variable id 13 is the only one handled, and it goes to setItem. A non-null object of the
     * wrong type throws ClassCastException, and any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    /**
     * With nothing observed, changes inside the bean after it is set do not redraw the row until
     * setItem or invalidateAll is called again.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are taken and zeroed together under the lock, so a setter racing with this
        // pass leaves a new bit for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemPersonImgUrl = null;
        boolean itemRemarkIsEmpty = false;
        boolean itemFlag1 = false;
        java.lang.String itemIdentityName = null;
        java.lang.String itemFlag = null;
        java.lang.String itemRemark = null;
        com.eltelix.twolearnonedo.newframe.bean.GroupingMemBean item = mItem;
        java.lang.String urlDecodeItemPersonImgUrl = null;
        int itemFlagViewVISIBLEViewGONE = 0;
        java.lang.String androidDatabindingAdaptersTextViewBindingAdapterGetTextItemremarkItemrealNameAndroidDatabindingAdaptersTextViewBindingAdapterGetTextItemremarkItemidentityName = null;
        java.lang.String itemRealName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves the URL, remark, flag and identity null. That yields a null
                // decoded URL, an empty remark and a false flag test.
                if (item != null) {
                    // read item.personImgUrl
                    itemPersonImgUrl = item.getPersonImgUrl();
                    // read item.remark
                    itemRemark = item.getRemark();
                    // read item.flag
                    itemFlag = item.getFlag();
                    // read item.identityName
                    itemIdentityName = item.getIdentityName();
                }


                // read URLDecoder.decode(item.personImgUrl)
                urlDecodeItemPersonImgUrl = (itemPersonImgUrl != null) ? URLDecoder.decode(itemPersonImgUrl) : null;
                // read TextUtils.isEmpty(item.remark)
                itemRemarkIsEmpty = android.text.TextUtils.isEmpty(itemRemark);
                // read "1".equals(item.flag)
                itemFlag1 = ("1").equals(itemFlag);
            // Notes the remark result as 0x20 for empty and 0x10 otherwise. 0x20 is what triggers
            // the realName read further down.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemRemarkIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // Notes the flag result as 0x8 for exactly "1" and 0x4 for any other value, null
            // included.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemFlag1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read "1".equals(item.flag) ? View.VISIBLE : View.GONE
                itemFlagViewVISIBLEViewGONE = (itemFlag1) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // realName is fetched only when the remark is empty, because the remark wins whenever it
        // has text.
        if ((dirtyFlags & 0x20L) != 0) {



                if (item != null) {
                    // read item.realName
                    itemRealName = item.getRealName();
                }
        }
        // Example: remark "" with realName "x" gives "x", and remark "r1" gives "r1".
        if ((dirtyFlags & 0x3L) != 0) {

                // read TextUtils.isEmpty(item.remark) ? item.realName : item.remark
                androidDatabindingAdaptersTextViewBindingAdapterGetTextItemremarkItemrealNameAndroidDatabindingAdaptersTextViewBindingAdapterGetTextItemremarkItemidentityName = ((itemRemarkIsEmpty) ? (itemRealName) : (itemRemark));
        }
        // Either 0x1 or 0x2 rewrites all four views together. With a null item, the image and both
        // texts receive null and the flag is hidden.
        if ((dirtyFlags & 0x3L) != 0) {

            // The URL passed here was already percent-decoded with the platform default charset,
            // so "a%20b" becomes "a b" and null stays null.
            com.eltelix.twolearnonedo.newframe.util.BindModel.loadCircleImage(this.personImage, urlDecodeItemPersonImgUrl);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, androidDatabindingAdaptersTextViewBindingAdapterGetTextItemremarkItemrealNameAndroidDatabindingAdaptersTextViewBindingAdapterGetTextItemremarkItemidentityName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.identityText, itemIdentityName);
            // The flag icon shows only for the exact string "1". Any other value gives GONE, which
            // also takes the icon out of the layout.
            this.flagImage.setVisibility(itemFlagViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
