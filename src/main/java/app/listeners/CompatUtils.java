/*
 * Static helpers, each forwarding to a single framework call: permission checks and requests,
 * StaticLayout.Builder setup, LayerDrawable layer placement and a StrictMode option. The wrapped
 * framework methods were added in API level 23, so calling them on older devices fails at runtime.
 */
package app.listeners;

import android.Manifest;
import android.content.Context;
import android.graphics.drawable.LayerDrawable;
import android.os.StrictMode;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.Gravity;

import com.bj.allLanguageTranslator.Home;
import com.bj.allLanguageTranslator.CropActivity;

public abstract class CompatUtils {

    /**
     * Returns PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED for the camera permission.
     */
    public static int checkCameraPermission(Context context) {
        return context.checkSelfPermission(Manifest.permission.CAMERA);
    }

    public static int checkStoragePermission(Context context) {
        return context.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE);
    }
    /**
     * Lays out source from index 0 up to end, exclusive, within width pixels; end must not exceed
     * the source length.
     */
    public static StaticLayout.Builder obtainLayoutBuilder(
            CharSequence source, int end, TextPaint paint, int width) {
        return StaticLayout.Builder.obtain(source, 0, end, paint, width);
    }
    /**
     * Index 1 is the drawable's second layer, so the drawable must hold at least two layers, or
     * the call throws.
     */
    public static void setDrawableLayerGravity(LayerDrawable drawable) {
        drawable.setLayerGravity(1, Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
    }

    public static void setDrawableLayerSize(LayerDrawable drawable, int width, int height) {
        drawable.setLayerSize(1, width, height);
    }
    public static void enableResourceMismatchDetection(StrictMode.ThreadPolicy.Builder builder) {
        builder.detectResourceMismatches();
    }
    /**
     * Line height becomes the font height times spacingMult plus spacingAdd; passing 0 and 1 keeps
     * the default spacing.
     */
    public static void setBuilderLineSpacing(StaticLayout.Builder builder, float spacingAdd, float spacingMult) {
        builder.setLineSpacing(spacingAdd, spacingMult);
    }

    public static void setBuilderMaxLines(StaticLayout.Builder builder, int maxLines) {
        builder.setMaxLines(maxLines);

    }

    public static void setBuilderAlignment(StaticLayout.Builder builder, Layout.Alignment alignment) {
        builder.setAlignment(alignment);
    }

    public static void setBuilderEllipsize(StaticLayout.Builder builder, TextUtils.TruncateAt ellipsize) {
        builder.setEllipsize(ellipsize);
    }

    public static void setBuilderIncludePad(StaticLayout.Builder builder, boolean includePad) {
        builder.setIncludePad(includePad);

    }

    /**
     * Home's permission result callback receives 122222 as the request code, so that callback must
     * check for the same number.
     */
    public static void requestHomePermissions(Home home, String[] permissions) {
        home.requestPermissions(permissions,122222);
    }
    public static void setBuilderHyphenationFrequency(StaticLayout.Builder builder, int hyphenationFrequency) {
        builder.setHyphenationFrequency(hyphenationFrequency);
    }

    /**
     * Uses request code 2011, distinct from the 201 used below, so CropActivity's result callback
     * can tell the two requests apart.
     */
    public static void requestCropMediaPermissions(CropActivity activity, String[] strings) {
        activity.requestPermissions(strings,2011);
    }

    public static void requestCropPermissions(CropActivity activity, String[] strings) {
            activity.requestPermissions(strings,201);
    }
}
