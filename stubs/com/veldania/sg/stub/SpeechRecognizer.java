// Stand-in for the speech recognition service the voice order sends its clip to (an outside
// service): it never recognises anything, so the app takes its own "unidentified" path and the
// client picks the category.
package com.veldania.sg.stub;

import java.io.File;

/**
 * What was said in a voice clip.
 */
public final class SpeechRecognizer {
    private SpeechRecognizer() {
    }

    /** The words heard in the clip; null when nothing was recognised (always, here). */
    public static String recognize(File clip) {
        return null;
    }
}
