/*
 * Registers SmartRefreshLayout's default header and footer creators once per process.
 */
package com.veldania.sg.app;

import android.app.Application;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The app: every pull-to-refresh list gets the same header and footer unless its layout names
 * its own.
 */
public class SgApplication extends Application {
    static {
        // These calls sit in a static block, so they run when this class loads, which happens
        // before any activity inflates a refresh layout.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new MaterialHeader(context));
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new ClassicsFooter(context));
    }
}
