package com.bj.allLanguageTranslator;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.text.TextRecognition;

import java.io.IOException;

import app.listeners.TextRecognitionCallback;

/**
 * Shows the image picked on Home (the intent's data); its button reads the image's text.
 */
public class CropActivity extends AppCompatActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crop);
        ((ImageView) findViewById(R.id.cropImage)).setImageURI(getIntent().getData());
        findViewById(R.id.recognize).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        recognize(this, getIntent().getData(), new TextRecognitionCallback(this, 0));
    }

    /**
     * Reads the text of the image behind uri; the callback gets the result or the failure.
     */
    public static void recognize(AppCompatActivity activity, Uri uri, TextRecognitionCallback callback) {
        try {
            TextRecognition.getClient().process(InputImage.fromFilePath(activity, uri))
                    .addOnSuccessListener(callback)
                    .addOnFailureListener(callback);
        } catch (IOException e) {
            callback.onFailure(e);
        }
    }
}
