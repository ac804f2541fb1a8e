package com.google.mlkit.vision.text;

/**
 * Stand-in for ML Kit's recognised text: getText() is the whole text read from the image.
 */
public final class Text {
    private final String text;

    public Text(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
