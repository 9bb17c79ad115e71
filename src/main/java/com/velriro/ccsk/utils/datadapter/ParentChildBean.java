/*
 * Pairs a parent and child value with a parent position and row type for a multi-type list
 * adapter; clone copies it.
 */
package com.velriro.ccsk.utils.datadapter;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import com.velriro.ccsk.base.BaseBean;

public class ParentChildBean<P, C> extends BaseBean implements MultiItemEntity, Cloneable {
    public P parent;
    public C child;
    public int parentPosition;
    public static final int TYPE1 = 1;
    public static final int TYPE2 = 2;
    /**
     * Starts at 0, which is none of TYPE1, TYPE2 or SPACE until setItemType runs.
     */
    private int itemType;
    public static final int SPACE = 3;

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public ParentChildBean clone() {
        ParentChildBean o = null;
        try {
            // Shallow copy: the clone shares the same parent and child objects.
            o = (ParentChildBean) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return o;
    }
}
