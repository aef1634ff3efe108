package com.tbruyelle.rxpermissions2;
public class RxPermissions { public RxPermissions(androidx.fragment.app.FragmentActivity a) {} }
