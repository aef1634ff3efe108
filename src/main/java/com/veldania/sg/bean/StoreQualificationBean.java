/*
 * Wraps the licence list that Gson parses. list is null when the answer omits it.
 */
package com.veldania.sg.bean;

import java.util.List;

/**
 * The store's qualification: its licences.
 */
public class StoreQualificationBean {
    private List<LicenceBean> list;

    public List<LicenceBean> getList() {
        return list;
    }
}
