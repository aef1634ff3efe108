/*
 * A demand entry with public fields that can be serialized and shown in a multi-type list, where
 * itemType decides its row kind.
 */
package com.veldania.sg.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class DemandsBean implements Serializable , MultiItemEntity {
    public long id;
    public String voice;
    public int voiceSize;
    public int type;
    public String createTime;
    public String updateTime;
    public String demand;
    /**
     * Stays 0 until setItemType is called, and getItemType returns it unchanged.
     */
    private int itemType;

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
