/*
 * Receives the outcome of an ML Kit text-recognition task and routes it by type. On success, a
 * non-empty result opens TextLangaugeActivity with the text under the extra key "text". An empty
 * result or a failure only shows a toast. The crop path also finishes its activity after starting
 * the next screen, while Home stays on the back stack. Home's success handling lives inline in
 * onSuccess; crop results go through handleRecognizedText.
 */
package app.listeners;

import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bj.allLanguageTranslator.CropActivity;
import com.bj.allLanguageTranslator.Home;
import com.bj.allLanguageTranslator.TextLangaugeActivity;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.mlkit.vision.text.Text;

public final class TextRecognitionCallback
  implements OnFailureListener, OnSuccessListener {
    // 0 when started from CropActivity, otherwise from Home
    public final int type;
    /**
     * Cast to CropActivity or Home according to type; a mismatch throws ClassCastException the
     * moment a callback fires.
     */
    public final AppCompatActivity activity;

    public TextRecognitionCallback(AppCompatActivity appCompatActivity, int value) {
        this.type = value;
        this.activity = appCompatActivity;
    }

    @Override
    public final void onFailure(Exception e) {
        switch (type) {
            default: {
                Log.e("====", "onFailure: " + e.getMessage());
                // The Home path toasts with the application context, while the crop path uses the
                // activity itself.
                Toast.makeText(((Home)activity).getApplicationContext(), "Unable to fetch text from image", Toast.LENGTH_SHORT).show();
            } break;
            case 0: {
                Log.e("TextRec", "Text recognition failed: " + e.getMessage());
                Toast.makeText(((CropActivity) activity), "Failed to recognize text. Please try again.", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Only the crop branch of onSuccess calls this. Its default branch repeats the Home logic
     * found in onSuccess.
     */
    public void handleRecognizedText(Text recognizedText) {
        switch (type) {
            default: {
                String resultText = recognizedText.getText();
                // length() > 0 here and isEmpty() in the crop branch test the same condition.
                if (resultText.length() > 0) {
                    Intent intent = new Intent(((Home) activity), TextLangaugeActivity.class);
                    intent.putExtra("text", resultText);
                    ((Home) activity).startActivity(intent);
                } else {
                    Toast.makeText(((Home) activity).getApplicationContext(), "No text Found", Toast.LENGTH_SHORT).show();
                }
            } break;
            case 0: {
        // Get the recognized text from result
        String resultText = recognizedText.getText();

        // Handle the recognized text here (display or process)
        if (resultText.isEmpty()) {
            Toast.makeText(((CropActivity) activity), "No text found in the image.", Toast.LENGTH_SHORT).show();
        } else {
            // Open the next activity and pass the recognized text
            Intent dataIntent = new Intent(((CropActivity) activity), TextLangaugeActivity.class);
            // Both paths pass the text under the same key "text", so a change to the key has to be
            // made on every path.
            dataIntent.putExtra("text", resultText);
            ((CropActivity) activity).startActivity(dataIntent);
            ((CropActivity) activity).finish();
        }
        }}
    }

    @Override
    public void onSuccess(Object object) {
        switch (type) {
            default: {
        // The unchecked cast assumes the task yields a Text; any other result type throws
        // ClassCastException.
        Text recognizedText = (Text) object;
        String resultText = recognizedText.getText();

        // Example: an image with no readable text yields "", so Home shows "No text Found" and
        // stays open.
        if (resultText.length() > 0) {
            Intent intent = new Intent((Home) activity, TextLangaugeActivity.class);
            intent.putExtra("text", resultText);
            ((Home) activity).startActivity(intent);
        } else {
            Toast.makeText(((Home) activity).getApplicationContext(), "No text Found", Toast.LENGTH_SHORT).show();
        }
            } break;
            case 0: {
                // Delegated, so for crop results the empty check and the finish happen in
                // handleRecognizedText.
                Text recognizedText = (Text) object;
                handleRecognizedText(recognizedText);
            }
        }
    }
}
