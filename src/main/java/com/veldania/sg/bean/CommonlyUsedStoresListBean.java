/*
 * Wraps a list of CommonlyUsedStoreBean in the public field favorites, which is null until
 * assigned.
 */
package com.veldania.sg.bean;

import java.util.List;

public class CommonlyUsedStoresListBean {
    public List<CommonlyUsedStoreBean> favorites;
}
