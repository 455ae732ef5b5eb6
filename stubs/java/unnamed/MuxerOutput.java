/*
 * Stand-in for Media3's muxer wrapper (a device-backed writer): writes the export's bytes to the
 * output path.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public final class MuxerOutput {
    public final String outputPath;
    public final MuxerFactory muxerFactory;
    public final ComponentListener listener;
    public final int mode;

    public MuxerOutput(String outputPath, MuxerFactory muxerFactory, ComponentListener listener, int mode, Object appendFormat) {
        this.outputPath = outputPath;
        this.muxerFactory = muxerFactory;
        this.listener = listener;
        this.mode = mode;
    }

    /** Writes the source's bytes to the output path and returns the output's size. */
    public long write(File source) throws IOException {
        File output = new File(outputPath);
        Files.copy(source.toPath(), output.toPath(), StandardCopyOption.REPLACE_EXISTING);
        return output.length();
    }
}
