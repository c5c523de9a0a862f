/*
 * Renders one TaskSituaBean into the item_task_situa layout. setItem stores the bean and sets
 * dirty bit 0x1, and requestRebind schedules executeBindings. That pass reads the bean's getters,
 * derives display values and writes them to eight views. The views that carry binding expressions
 * but no id are found by mapBindings through their binding tags. They are kept here as private
 * fields, while views that have ids become public fields on the parent. Bit 0x2 is a full
 * invalidate. Bits 0x4 to 0x20 record which branch each condition took during a pass.
 */
package com.eltelix.twolearnonedo.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.eltelix.twolearnonedo.R;
import com.eltelix.twolearnonedo.newframe.bean.TaskSituaBean;

public class ItemTaskSituaBindingImpl extends ItemTaskSituaBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only views that have an id but no binding expression need an entry in this table. Views
        // with expressions get slots 1 to 8 from their tags, so these two start at 9.
        sViewsWithIds.put(R.id.head_ll, 9);
        sViewsWithIds.put(R.id.recyclerView, 10);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    @NonNull
    private final android.widget.ImageView personImg;
    @NonNull
    private final android.widget.TextView identityName;
    @NonNull
    private final android.widget.TextView realName;
    @NonNull
    private final android.widget.TextView inputDate;
    @NonNull
    private final android.widget.TextView content;
    // dirty flag bits, all set until the first rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemTaskSituaBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root in 0, the expression-bound views in 1 to 8, and head_ll and
        // recyclerView in 9 and 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemTaskSituaBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // support, taskComment and taskGood sit in slots 5 to 7 because they carry expressions,
        // yet they still become public parent fields because they also have ids.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[9]
            , (android.support.v7.widget.RecyclerView) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // mapBindings has already read the binding tags during construction, so clearing them here
        // leaves each view's tag free.
        this.rootLayout.setTag(null);
        this.personImg = (android.widget.ImageView) bindings[1];
        this.personImg.setTag(null);
        this.identityName = (android.widget.TextView) bindings[2];
        this.identityName.setTag(null);
        this.realName = (android.widget.TextView) bindings[3];
        this.realName.setTag(null);
        this.inputDate = (android.widget.TextView) bindings[4];
        this.inputDate.setTag(null);
        this.content = (android.widget.TextView) bindings[8];
        this.content.setTag(null);
        this.support.setTag(null);
        this.taskComment.setTag(null);
        this.taskGood.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask that executeBindings checks, so a full invalidate
                // rewrites every view even when item has not changed.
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
        // 13 is the id of the "item" variable
        if (13 == variableId) {
            setItem((TaskSituaBean) variable);
        }
        else {
            // Any other id does not belong to this layout, and returning false reports that to the
            // caller.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable TaskSituaBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // Only the flag update is inside the lock. mItem itself is assigned before it.
            mDirtyFlags |= 0x1L;
        }
        // Tells registered property callbacks that item changed. requestRebind then schedules
        // executeBindings, so the view contents change later rather than inside this call.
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
        // Reading and clearing the flags together means a setItem that arrives after this point
        // raises bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemPersonImgUrl = null;
        int itemIdentity = 0;
        java.lang.String javaLangStringCommentCount = null;
        long itemInputDate = 0;
        java.lang.String decodeItemPersonImgUrl = null;
        int supportVisibility = 0;
        boolean itemIdentityIs100 = false;
        boolean androidStringNullItemPersonImgUrl = false;
        java.lang.String itemContent = null;
        int itemCommentCount = 0;
        int itemLikeCount = 0;
        java.lang.String itemIdentityName = null;
        java.lang.String itemRealName = null;
        java.lang.String javaLangStringLikeCount = null;
        // Every getter call in this pass reads from this one local copy.
        TaskSituaBean item = mItem;

        // Runs on an item change (0x1) or a full invalidate (0x2). With a null item, every local
        // keeps its default: the counts become "0", the date stays 0, and the texts stay null.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null bean all getters are skipped. identity stays 0, so support is
                // hidden, and the URL stays null, so the image gets "".
                if (item != null) {
                    // read item.personImgUrl
                    itemPersonImgUrl = item.getPersonImgUrl();
                    // read item.identity
                    itemIdentity = item.getIdentity();
                    // read item.realName
                    itemRealName = item.getRealName();
                    // read item.likeCount
                    itemLikeCount = item.getLikeCount();
                    // read item.content
                    itemContent = item.getContent();
                    // read item.inputDate
                    itemInputDate = item.getInputDate();
                    // read item.commentCount
                    itemCommentCount = item.getCommentCount();
                    // read item.identityName
                    itemIdentityName = item.getIdentityName();
                }

                // read (item.personImgUrl != null)
                androidStringNullItemPersonImgUrl = (itemPersonImgUrl != null);
                // read (item.identity == 100)
                itemIdentityIs100 = (itemIdentity == 100);
                // read String.valueOf(item.likeCount)
                javaLangStringLikeCount = java.lang.String.valueOf(itemLikeCount);
                // read String.valueOf(item.commentCount)
                javaLangStringCommentCount = java.lang.String.valueOf(itemCommentCount);
            // 0x8 marks a non-null URL that needs decoding, and 0x4 marks a null URL that falls
            // back to "".
            if((dirtyFlags & 0x3L) != 0) {
                if(androidStringNullItemPersonImgUrl) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                // 0x20 records identity == 100 and 0x10 records any other value.
                if(itemIdentityIs100) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read (item.identity == 100) ? View.VISIBLE : View.GONE
                supportVisibility = ((itemIdentityIs100) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Decoding happens only when bit 0x8 is set, so URLDecoder.decode is called only for a
        // non-null URL. For example, "a%20b+c" becomes "a b c".
        if ((dirtyFlags & 0x8L) != 0) {
            // read java.net.URLDecoder.decode(item.getPersonImgUrl())
            decodeItemPersonImgUrl = java.net.URLDecoder.decode(itemPersonImgUrl);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // read (androidStringNullItemPersonImgUrl) ? (decodeItemPersonImgUrl) : ("")
            itemPersonImgUrl = ((androidStringNullItemPersonImgUrl) ? (decodeItemPersonImgUrl) : (""));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All eight views are written in one block. Image loading and date formatting go
            // through BindModel static helpers, and the texts go through
            // TextViewBindingAdapter.setText, which skips the update when the text is unchanged.
            com.eltelix.twolearnonedo.newframe.util.BindModel.loadCircleImage(this.personImg, itemPersonImgUrl);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.identityName, itemIdentityName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.realName, itemRealName);
            com.eltelix.twolearnonedo.newframe.util.BindModel.setFormatDate(this.inputDate, itemInputDate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.content, itemContent);
            this.support.setVisibility(supportVisibility);
            // Both counts appear as plain decimal strings via String.valueOf, for example "0" when
            // there is no bean.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.taskComment, javaLangStringCommentCount);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.taskGood, javaLangStringLikeCount);
        }
    }
}
