/*
 * Wraps the single string signprams behind a getter and setter with no checks; it is null until
 * set.
 */
package com.veldania.sg.bean;

public class AlipayInfo {
    private String signprams;


    public String getSignprams() {
        return signprams;
    }

    public void setSignprams(String signprams) {
        this.signprams = signprams;
    }
}
