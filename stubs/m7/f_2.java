package m7;

/**
 * Stand-in for ML Kit's recognised text: b is the whole text read from the image.
 */
public final class f_2 {
    public String b;

    public f_2(String b) {
        this.b = b;
    }
}
