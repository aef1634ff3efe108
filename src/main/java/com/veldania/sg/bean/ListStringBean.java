/*
 * Wraps a list of strings in the public field list, which is null until assigned.
 */
package com.veldania.sg.bean;

import java.util.List;

public class ListStringBean {
    public List<String> list;
}
