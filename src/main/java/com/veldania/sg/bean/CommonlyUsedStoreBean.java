package com.veldania.sg.bean;

/**
 * A store the client often orders from: a store like any other, shown with its distance.
 */
public class CommonlyUsedStoreBean extends StoreBean {
}
