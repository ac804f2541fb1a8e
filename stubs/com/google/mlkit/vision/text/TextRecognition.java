package com.google.mlkit.vision.text;

/**
 * Stand-in for ML Kit's TextRecognition entry point.
 */
public final class TextRecognition {
    public static TextRecognizer getClient() {
        return new TextRecognizer();
    }
}
