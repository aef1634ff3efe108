/*
 * Rewrites one jar with the Jetifier: the default config builds a Processor, which reads the jar
 * named by args[0] and writes the result to args[1].
 */
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import java.io.File;
import java.util.Collections;

/** Rewrites a library jar built on the old support library to androidx: Jetify IN OUT. */
public class Jetify {
    public static void main(String[] args) {
        Processor processor = Processor.Companion.createProcessor(ConfigParser.INSTANCE.loadDefaultConfig(), false, false, false, null, null);
        // Both paths come from args, so a missing argument ends in ArrayIndexOutOfBoundsException
        // before anything is written.
        processor.transform(Collections.singleton(new FileMapping(new File(args[0]), new File(args[1]))), false);
    }
}
