/*
 * Static helpers start activities, click views, press alert-dialog buttons and complete Dexter's
 * permission screen for Robolectric tests. Each helper that triggers work ends with idle(),
 * draining the main looper so posted callbacks, toasts and started intents exist before the caller
 * asserts. answerDexter must follow an action that started DexterActivity, since it takes that
 * activity's intent from the asker.
 */
package com.bj.allLanguageTranslator;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.karumi.dexter.DexterActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Test helpers: start a screen, click its views, answer Dexter's permission screen.
 */
final class Screens {
    static <T extends Activity> T open(Class<T> screen) {
        return open(screen, new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setup() takes the activity through create, start, resume and visible, so its views are
        // attached before use.
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return activity;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    /**
     * Clicks a button (DialogInterface.BUTTON_...) of the latest alert dialog.
     */
    static void answer(int which) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(which).performClick();
        idle();
    }

    /**
     * The screen Dexter started for a permission: the user grants or denies what it asks.
     */
    static void answerDexter(Activity asker, boolean grant) {
        Intent next = shadowOf(asker).getNextStartedActivity();
        assertEquals(DexterActivity.class.getName(), next.getComponent().getClassName());
        DexterActivity dexter = Robolectric.buildActivity(DexterActivity.class, next).setup().get();
        idle();
        ShadowActivity.PermissionsRequest request = shadowOf(dexter).getLastRequestedPermission();
        // Zeros equal PERMISSION_GRANTED, so only the deny branch has to fill the array.
        int[] results = new int[request.requestedPermissions.length];
        if (grant) {
            // Granting on the application shadow keeps later permission checks in line with the
            // result reported below.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        } else {
            java.util.Arrays.fill(results, PackageManager.PERMISSION_DENIED);
        }
        dexter.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        idle();
    }
}
