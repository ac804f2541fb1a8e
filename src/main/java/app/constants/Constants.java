/*
 * Holds one SupportHelper instance shared by all code that reads it.
 */
package app.constants;

import support.SupportHelper;

public interface Constants {
    /**
     * Created once, when the interface is first initialized.
     */
    public static final SupportHelper instance = new SupportHelper();
}
