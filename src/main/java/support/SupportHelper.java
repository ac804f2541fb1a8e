package support;

/**
 * The shared instance held by Constants; nothing calls into it yet.
 */
public final class SupportHelper {
}
