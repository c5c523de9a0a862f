/*
 * Holds a home tile's fixed values and an observable count. Only count can change: setCount stores
 * it and notifies data binding, so views bound to BR.count update.
 */
package com.eltelix.twolearnonedo.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.eltelix.twolearnonedo.BR;

/**
 * A tile of the home grid (item_main): id, name, icon, unread count and the notification module
 * types whose unread counts add up on it (null for a tile without notifications).
 */
public class MainBean extends BaseObservable {
    /**
     * The tile's id.
     */
    private int id;
    private String name;
    /**
     * The tile's icon, as an int.
     */
    private int icon;
    private int count;
    /**
     * The module types whose unread counts add up on this tile; null when the tile has none.
     */
    private String[] type;

    public MainBean(int id, String name, int icon, int count, String[] type) {
        this.id = id;
        this.name = name;
        this.icon = icon;
        this.count = count;
        this.type = type;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getIcon() {
        return icon;
    }

    @Bindable
    public int getCount() {
        return count;
    }

    /** The tile's badge shows the new count at once. */
    public void setCount(int count) {
        this.count = count;
        // Without this notification, a bound badge would keep showing the old count.
        notifyPropertyChanged(BR.count);
    }

    public String[] getType() {
        return type;
    }
}
