/* Stand-in for BaseRecyclerViewAdapterHelper's MultiItemEntity: a row that says which item layout it uses. */
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
