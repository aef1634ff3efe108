/*
 * Generic pair of a data object and its int position, both set through the constructor.
 */
package com.veldania.sg.bean;

//refresh当前item
public class RefreshItem<T> {
    public T data;
    public int pos;

    public RefreshItem(T data, int pos){
        this.data = data;
        this.pos = pos;
    }
}
