package sections;

/**
 * A bar on screen that can be taken away; event says why.
 */
public interface SectionHolder {
    void dismiss(int event);
}
