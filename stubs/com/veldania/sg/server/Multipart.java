// Part of the backend stand-in (see BackendServer).
package com.veldania.sg.server;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/** Reads the first file of a multipart/form-data body. */
public final class Multipart {
    public static class FilePart {
        public final String name;
        public final byte[] bytes;

        FilePart(String name, byte[] bytes) {
            this.name = name;
            this.bytes = bytes;
        }
    }

    private Multipart() {
    }

    public static FilePart firstFile(byte[] body, String contentType) {
        String boundary = "--" + contentType.substring(contentType.indexOf("boundary=") + "boundary=".length()).replace("\"", "");
        String text = new String(body, StandardCharsets.ISO_8859_1);
        int start = text.indexOf(boundary);
        int headersEnd = text.indexOf("\r\n\r\n", start);
        int end = text.indexOf("\r\n" + boundary, headersEnd);
        if (start < 0 || headersEnd < 0 || end < 0) {
            return null;
        }
        String headers = text.substring(start, headersEnd);
        int nameAt = headers.indexOf("filename=\"");
        String name = nameAt < 0 ? "file" : headers.substring(nameAt + 10, headers.indexOf('"', nameAt + 10));
        return new FilePart(name, Arrays.copyOfRange(body, headersEnd + 4, end));
    }
}
