/*
 * Exposes sixteen typed handles to the views of a notice card, with no data variable. It also
 * offers static entry points that inflate the layout or attach to a view already inflated from it.
 * The concrete subclass finds each view by id and passes it to the constructor. Content then has
 * to be set through these public fields, because the binding itself writes nothing to them.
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
 * Binding for R.layout.item_my_ding. My dings: the same views as item_task_ding, filled by DingAdapter.
 */
public abstract class ItemMyDingBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView actionFinish;
    @NonNull
    public final android.widget.LinearLayout actionLl;
    @NonNull
    public final android.widget.TextView actionUpDt;
    @NonNull
    public final android.widget.TextView content;
    @NonNull
    public final android.widget.TextView endDate;
    @NonNull
    public final android.widget.TextView headDate;
    @NonNull
    public final android.widget.TextView headIdeName;
    @NonNull
    public final android.widget.ImageView headImg;
    @NonNull
    public final android.widget.LinearLayout headLl;
    @NonNull
    public final android.widget.TextView headName;
    @NonNull
    public final android.widget.TextView isendTv;
    @NonNull
    public final android.widget.TextView isreadTv;
    /**
     * Typed as the support-library RecyclerView; the binding sets no adapter on it.
     */
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView sureRec;
    @NonNull
    public final android.widget.TextView sureTv;
    @NonNull
    public final android.widget.LinearLayout upFinLl;


    /**
     * Parameters follow the alphabetical order of the field names, not the layout order, and the
     * subclass fills each one from its own id slot.
     */
    protected ItemMyDingBinding(@Nullable DataBindingComponent bindingComponent, @Nullable View root, int localFieldCount
        , android.widget.TextView actionFinish
        , android.widget.LinearLayout actionLl
        , android.widget.TextView actionUpDt
        , android.widget.TextView content
        , android.widget.TextView endDate
        , android.widget.TextView headDate
        , android.widget.TextView headIdeName
        , android.widget.ImageView headImg
        , android.widget.LinearLayout headLl
        , android.widget.TextView headName
        , android.widget.TextView isendTv
        , android.widget.TextView isreadTv
        , android.support.v7.widget.RecyclerView recyclerView
        , android.widget.TextView sureRec
        , android.widget.TextView sureTv
        , android.widget.LinearLayout upFinLl) {
        // The subclass passes zero here, because the card observes no fields.
        super(bindingComponent, root, localFieldCount);
        this.actionFinish = actionFinish;
        this.actionLl = actionLl;
        this.actionUpDt = actionUpDt;
        this.content = content;
        this.endDate = endDate;
        this.headDate = headDate;
        this.headIdeName = headIdeName;
        this.headImg = headImg;
        this.headLl = headLl;
        this.headName = headName;
        this.isendTv = isendTv;
        this.isreadTv = isreadTv;
        this.recyclerView = recyclerView;
        this.sureRec = sureRec;
        this.sureTv = sureTv;
        this.upFinLl = upFinLl;
    }

    @NonNull
    public static ItemMyDingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component use DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMyDingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemMyDingBinding>inflate(inflater, R.layout.item_my_ding, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemMyDingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMyDingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so no parent layout params are applied
        // and the caller must add the view itself.
        return DataBindingUtil.<ItemMyDingBinding>inflate(inflater, R.layout.item_my_ding, null, false, bindingComponent);
    }
    @NonNull
    public static ItemMyDingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMyDingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Recovers the binding for a view inflated from item_my_ding; the cast relies on that
        // layout.
        return (ItemMyDingBinding)bind(bindingComponent, view, R.layout.item_my_ding);
    }
}
