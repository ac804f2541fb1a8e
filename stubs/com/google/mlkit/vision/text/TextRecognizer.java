package com.google.mlkit.vision.text;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for ML Kit's on-device text recognizer (native code that cannot run here): the image
 * file is read by the tesseract command (Debian's tesseract-ocr), and its text is the task's result.
 */
public final class TextRecognizer {
    public Task<Text> process(InputImage image) {
        try {
            Process process = new ProcessBuilder("tesseract", image.file.getPath(), "stdout")
                    .redirectError(ProcessBuilder.Redirect.DISCARD).start();
            ByteArrayOutputStream text = new ByteArrayOutputStream();
            try (InputStream in = process.getInputStream()) {
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    text.write(buffer, 0, n);
                }
            }
            int exit = process.waitFor();
            if (exit != 0) {
                throw new IOException("tesseract exited with " + exit);
            }
            return Tasks.forResult(new Text(text.toString(StandardCharsets.UTF_8.name()).trim()));
        } catch (IOException | InterruptedException e) {
            return Tasks.forException(e);
        }
    }
}
