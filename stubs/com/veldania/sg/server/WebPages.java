// Part of the backend stand-in (see BackendServer): the app's web pages.
package com.veldania.sg.server;

import java.net.URI;
import java.util.Map;

/**
 * The pages under /web. Rules pages are /web/article/{key}; the single-page routes after "#"
 * are shown by the page's own script.
 */
public final class WebPages {
    /** The rules pages' titles by key. */
    private static final Map<String, String> RULES = Map.of("mingmingguize", "店铺命名规则", "chufaguize", "处罚规则");

    private WebPages() {
    }

    public static String page(URI uri) {
        String path = uri.getPath();
        String title = path.startsWith("/web/article/") ? RULES.getOrDefault(path.substring("/web/article/".length()), "页面") : "页面";
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>" + title
                + "</h1><p id=\"route\"></p><script>document.getElementById('route').textContent = location.hash;</script></body></html>";
    }
}
