/*
 * Wraps the EvaluateBean list in the public field list, which is null until assigned.
 */
package com.veldania.sg.bean;

import java.util.List;

public class EvaluateListBean {
    public List<EvaluateBean> list;
}
