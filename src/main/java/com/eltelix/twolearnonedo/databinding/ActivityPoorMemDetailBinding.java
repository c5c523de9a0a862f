/*
 * Declares the binding for the poor-household member detail screen. It exposes the id-carrying
 * views as public fields and holds the two bound beans, mMem and mBean. Concrete subclasses fill
 * the view fields through the protected constructor and must implement setMem and setBean so that
 * they store the value and trigger a rebind. The static inflate and bind helpers go through
 * DataBindingUtil or ViewDataBinding.bind with this layout's id, and cast the result to this type.
 */
package com.eltelix.twolearnonedo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.eltelix.twolearnonedo.R;

/**
 * Binding for R.layout.activity_poor_mem_detail. 成员详情 of a poor household.
 */
public abstract class ActivityPoorMemDetailBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView addFriend;
    @NonNull
    public final android.widget.ImageView chat;
    @NonNull
    public final android.widget.TextView checkFamily;
    @NonNull
    public final android.widget.TextView checkImage;
    @NonNull
    public final android.widget.TextView checkResponPer;
    @NonNull
    public final android.widget.ImageView editPersonInfo;
    @NonNull
    public final android.widget.ImageView remove;

    /**
     * The subclass setters write mMem and mBean, and the getters read them. Both can be null
     * before the first set or when null is passed.
     */
    @Nullable
    protected com.eltelix.twolearnonedo.newframe.bean.GroupingMemBean mMem;
    @Nullable
    protected com.eltelix.twolearnonedo.newframe.bean.MemberPoorBean mBean;

    /**
     * Subclasses pass the located views in this parameter order. localFieldCount is the number of
     * observable fields the binding tracks.
     */
    protected ActivityPoorMemDetailBinding(@Nullable DataBindingComponent bindingComponent, @Nullable View root, int localFieldCount
        , android.widget.ImageView addFriend
        , android.widget.ImageView chat
        , android.widget.TextView checkFamily
        , android.widget.TextView checkImage
        , android.widget.TextView checkResponPer
        , android.widget.ImageView editPersonInfo
        , android.widget.ImageView remove) {
        super(bindingComponent, root, localFieldCount);
        this.addFriend = addFriend;
        this.chat = chat;
        this.checkFamily = checkFamily;
        this.checkImage = checkImage;
        this.checkResponPer = checkResponPer;
        this.editPersonInfo = editPersonInfo;
        this.remove = remove;
    }

    /**
     * An implementation is expected to store the bean in mMem and request a rebind. getMem only
     * returns whatever was last stored.
     */
    public abstract void setMem(@Nullable com.eltelix.twolearnonedo.newframe.bean.GroupingMemBean mem);

    @Nullable
    public com.eltelix.twolearnonedo.newframe.bean.GroupingMemBean getMem() {
        return mMem;
    }

    public abstract void setBean(@Nullable com.eltelix.twolearnonedo.newframe.bean.MemberPoorBean bean);

    @Nullable
    public com.eltelix.twolearnonedo.newframe.bean.MemberPoorBean getBean() {
        return mBean;
    }

    @NonNull
    public static ActivityPoorMemDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPoorMemDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityPoorMemDetailBinding>inflate(inflater, R.layout.activity_poor_mem_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPoorMemDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPoorMemDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Unlike the other bindings, this overload also goes through DataBindingUtil.inflate, with
        // no parent and no attach, rather than building the binding directly.
        return DataBindingUtil.<ActivityPoorMemDetailBinding>inflate(inflater, R.layout.activity_poor_mem_detail, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityPoorMemDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPoorMemDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout id is passed so the base bind can check the view against this layout. The
        // result comes back as ViewDataBinding and is cast here.
        return (ActivityPoorMemDetailBinding)bind(bindingComponent, view, R.layout.activity_poor_mem_detail);
    }
}
