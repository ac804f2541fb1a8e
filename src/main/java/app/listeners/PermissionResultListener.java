package app.listeners;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.speech.RecognizerIntent;
import android.widget.Toast;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

/**
 * Outcome of a permission request made by a click listener (owner). Kinds 1 and 2 pick an image
 * on Home, for the crop screen (1) or for reading its text on Home (2), with the kind as request
 * code; the other kinds start speech input for request code 101, whose result the screen writes
 * into its search box (0 favourites, 3 added words, 4 offline dictionary) or its input (5
 * translator).
 */
public final class PermissionResultListener implements MultiplePermissionsListener {
    public final int kind;
    public final Object owner;

    public PermissionResultListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport report) {
        Activity activity;
        switch (kind) {
            case 0:
                activity = ((FavRecordAudioPermissionClickListener) owner).activity;
                break;
            case 1:
                activity = ((MediaPermissionClickListener) owner).home;
                break;
            case 2:
                activity = ((StoragePermissionClickListener) owner).home;
                break;
            case 3:
                activity = ((RecordAudioPermissionClickListener) owner).activity;
                break;
            case 4:
                activity = ((RecordAudioPermissionClick) owner).activity;
                break;
            default:
                activity = ((AudioPermissionClickListener) owner).activity;
                break;
        }
        if (!report.areAllPermissionsGranted()) {
            Toast.makeText(activity, "Permission denied", Toast.LENGTH_SHORT).show();
            return;
        }
        switch (kind) {
            case 1:
            case 2:
                activity.startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), kind);
                return;
            default:
                Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
                intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
                try {
                    activity.startActivityForResult(intent, 101);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(activity, "Voice input not supported", Toast.LENGTH_SHORT).show();
                }
        }
    }

    @Override
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
        token.continuePermissionRequest();
    }
}
