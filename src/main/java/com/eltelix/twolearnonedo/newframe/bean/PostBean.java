/*
 * Holds one job post for data binding. Each getter is marked @Bindable so layouts can read it, and
 * each setter stores the value and then calls notifyChange so bound views refresh. All four values
 * are Strings, including the count.
 */
package com.eltelix.twolearnonedo.newframe.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

/**
 * 描述:岗位信息实体
 */
public class PostBean extends BaseObservable {
    /**
     * The accessor names built from this field are the names layout binding expressions must use,
     * so renaming them breaks those bindings.
     */
    private String potisionName;
    private String positionRemark;
    private String positionRequire;
    /**
     * A String, so it is shown as given and never parsed as a number.
     */
    private String recruitCount;

    @Bindable
    public String getPotisionName() {
        return potisionName;
    }

    public void setPotisionName(String potisionName) {
        this.potisionName = potisionName;
        // notifyChange signals that all properties changed, not just this one, so every bound view
        // of this object re-reads its values.
        notifyChange();
    }

    @Bindable
    public String getPositionRemark() {
        return positionRemark;
    }

    public void setPositionRemark(String positionRemark) {
        this.positionRemark = positionRemark;
        notifyChange();
    }

    @Bindable
    public String getPositionRequire() {
        return positionRequire;
    }

    public void setPositionRequire(String positionRequire) {
        this.positionRequire = positionRequire;
        notifyChange();
    }

    @Bindable
    public String getRecruitCount() {
        return recruitCount;
    }

    public void setRecruitCount(String recruitCount) {
        this.recruitCount = recruitCount;
        notifyChange();
    }
}
