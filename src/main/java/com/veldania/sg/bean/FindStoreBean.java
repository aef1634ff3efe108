/*
 * Pairs one StoreBean with a list of CategoryBean through plain getters and setters; both are null
 * until set.
 */
package com.veldania.sg.bean;

import java.util.List;

public class FindStoreBean {
    private List<CategoryBean> list;
    private StoreBean store;

    public List<CategoryBean> getList() {
        return list;
    }

    public StoreBean getStore() {
        return store;
    }

    public void setList(List<CategoryBean> list) {
        this.list = list;
    }

    public void setStore(StoreBean store) {
        this.store = store;
    }
}
