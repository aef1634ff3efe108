// Part of the backend stand-in (see BackendServer): the app's web pages.
package com.veldania.sg.server;

import java.net.URI;

/**
 * The pages under /web. Rules pages are /web/article/{key}; the single-page routes after "#"
 * are shown by the page's own script.
 */
public final class WebPages {
    private WebPages() {
    }

    public static String page(URI uri) {
        String path = uri.getPath();
        String title = path.startsWith("/web/article/") ? path.substring("/web/article/".length()) : "页面";
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>" + title
                + "</h1><p id=\"route\"></p><script>document.getElementById('route').textContent = location.hash;</script></body></html>";
    }
}
