/*
 * Binds one group-member row. setItem stores a GroupingMemBean, marks it dirty and asks for a
 * rebind. executeBindings later copies the bean's image URL, display name, identity name and flag
 * onto the four bound views. A single long of dirty bits, guarded by synchronizing on this, links
 * the setters to the binding pass: bit 0x1 means the item changed and bit 0x2 means a full redraw.
 * The constructor maps the views out of the inflated layout and then calls invalidateAll, so the
 * first pass runs even if no item is ever set.
 */
package com.eltelix.twolearnonedo.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.eltelix.twolearnonedo.R;
import com.eltelix.twolearnonedo.newframe.bean.GroupingMemBean;

import java.net.URLDecoder;

public class ItemGroupMemberBindingImpl extends ItemGroupMemberBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found only by resource id get fixed slots 5 to 7 in the bindings array. Slots 0 to 4
     * hold the views that binding expressions write to.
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

    public ItemGroupMemberBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the slot count, and it must exceed 7, the highest index the private constructor
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemGroupMemberBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked. The three id-only views
        // go to the superclass in slot order 6, 5, 7, which is ic_add_f, ic_chat, ic_remove.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            );
        // Once mapping has found a bound view, the tag that located it is no longer needed, so
        // each one is reset to null.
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
        // Ties this binding to the root view, so the binding can be looked up from that view
        // later.
        setRootTag(root);
        // This must come after every view field is assigned, because the rebind it requests runs
        // executeBindings, which writes to those views.
        invalidateAll();
    }

    /**
     * The flags are overwritten rather than ORed. 0x2 alone already passes every 0x3 test in
     * executeBindings, so a pending 0x1 adds nothing.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set, including the all-ones starting value before the
     * constructor replaces it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Only variable id 13 is accepted, and it is routed to setItem. A non-null value of another
     * type throws ClassCastException. Null passes through and blanks the row.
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
     * Returns false because no observable fields are registered. Edits made inside the bean after
     * setItem do not refresh the row; only another setItem or invalidateAll does.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A setItem that arrives during this pass
        // sets a fresh bit and gets its own pass instead of being lost.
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



                // With a null item all four reads stay null. The URL decode is then skipped, the
                // remark counts as empty and the flag test is false.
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
                urlDecodeItemPersonImgUrl = (itemPersonImgUrl == null) ? null : URLDecoder.decode(itemPersonImgUrl);
                // read TextUtils.isEmpty(item.remark)
                itemRemarkIsEmpty = android.text.TextUtils.isEmpty(itemRemark);
                // read "1".equals(item.flag)
                itemFlag1 = ("1").equals(itemFlag);
            // Records the remark test as 0x20 when the remark is empty and 0x10 otherwise. The
            // 0x20 bit later decides whether realName has to be fetched.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemRemarkIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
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
        // realName is read only when the remark is empty, since only then is it shown. With remark
        // "r1" the bit is 0x10 and itemRealName stays null.
        if ((dirtyFlags & 0x20L) != 0) {



                if (item != null) {
                    // read item.realName
                    itemRealName = item.getRealName();
                }
        }
        // Example: a null remark with realName "x" shows "x", while remark "r1" shows "r1"
        // whatever realName holds.
        if ((dirtyFlags & 0x3L) != 0) {

                // read TextUtils.isEmpty(item.remark) ? item.realName : item.remark
                androidDatabindingAdaptersTextViewBindingAdapterGetTextItemremarkItemrealNameAndroidDatabindingAdaptersTextViewBindingAdapterGetTextItemremarkItemidentityName = ((itemRemarkIsEmpty) ? (itemRealName) : (itemRemark));
        }
        // All four views are written whenever bit 0x1 or 0x2 was set. A null item gives null
        // texts, a null image URL and a hidden flag.
        if ((dirtyFlags & 0x3L) != 0) {

            // The URL was percent-decoded with the single-argument URLDecoder method, which uses
            // the platform default charset, so "a%20b" arrives as "a b".
            com.eltelix.twolearnonedo.newframe.util.BindModel.loadCircleImage(this.personImage, urlDecodeItemPersonImgUrl);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, androidDatabindingAdaptersTextViewBindingAdapterGetTextItemremarkItemrealNameAndroidDatabindingAdaptersTextViewBindingAdapterGetTextItemremarkItemidentityName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.identityText, itemIdentityName);
            // Only the exact string "1" gives VISIBLE. Null, "0" or " 1" give GONE, which also
            // frees the icon's space in the layout.
            this.flagImage.setVisibility(itemFlagViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
