/* Stand-in for BaseRecyclerViewAdapterHelper's IExpandable: a row whose sub items the adapter shows below it on expand. */
package com.chad.library.adapter.base.entity;

import java.util.List;

/**
 * Unlike the library's interface, this one declares no getLevel.
 */
public interface IExpandable<T> {
    boolean isExpanded();

    void setExpanded(boolean expanded);

    List<T> getSubItems();
}
