/*
 * Tests reading text from picked images, both through the crop flow (pick, CropActivity,
 * recognise) and directly on Home; both paths end by starting TextLangaugeActivity with the text
 * as an extra. Images are drawn with AWT, saved as temp PNGs, and handed back through the shadow
 * activity as the picker result. Blank, unreadable and missing images each have to produce their
 * own toast.
 */
package com.bj.allLanguageTranslator;

import static com.bj.allLanguageTranslator.Screens.click;
import static com.bj.allLanguageTranslator.Screens.idle;
import static com.bj.allLanguageTranslator.Screens.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;

import javax.imageio.ImageIO;

/**
 * Native graphics lets the picked PNGs decode to real pixels for text recognition.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageTextTest {

    /** A PNG with the text drawn on it, or a blank one for null. */
    private static Uri image(String text) throws Exception {
        // A 700 by 160 white canvas, with 56-point bold black text drawn from x 30 on baseline
        // 100, which fits the short test phrases.
        BufferedImage image = new BufferedImage(700, 160, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 700, 160);
        if (text != null) {
            g.setColor(Color.BLACK);
            g.setFont(new Font("DejaVu Sans", Font.BOLD, 56));
            g.drawString(text, 30, 100);
        }
        g.dispose();
        // Each call writes a new temp file and returns it as a file Uri.
        File file = File.createTempFile("picked", ".png");
        ImageIO.write(image, "png", file);
        return Uri.fromFile(file);
    }

    /** Clicks the Home button, lets the user allow it, and hands back the picked image. */
    private static void pick(Home home, int button, Uri picked, boolean askFirst) {
        click(home, button);
        if (askFirst) {
            Screens.answerDexter(home, true);
        }
        ShadowActivity.IntentForResult pick = shadowOf(home).getNextStartedActivityForResult();
        assertEquals("image/*", pick.intent.getType());
        shadowOf(home).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picked));
        idle();
    }

    private static String recognisedText(Activity activity) {
        // Pops the next started intent, which must target TextLangaugeActivity, and returns its
        // "text" extra.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(TextLangaugeActivity.class.getName(), next.getComponent().getClassName());
        return next.getStringExtra("text");
    }

    @Test
    public void pickedImageIsCroppedAndItsTextTranslated() throws Exception {
        Home home = open(Home.class);
        Uri picked = image("HELLO WORLD");
        pick(home, R.id.cropText, picked, true);
        Intent crop = shadowOf(home).getNextStartedActivity();
        // After the pick, Home starts the crop screen with the picked Uri.
        assertEquals(picked, crop.getData());
        CropActivity cropScreen = open(CropActivity.class, crop);
        click(cropScreen, R.id.recognize);
        assertEquals("HELLO WORLD", recognisedText(cropScreen));
        // Recognising sends the text on and finishes the crop screen.
        assertTrue(cropScreen.isFinishing());

        CropActivity blank = open(CropActivity.class, new Intent(home, CropActivity.class).setData(image(null)));
        click(blank, R.id.recognize);
        assertEquals("No text found in the image.", ShadowToast.getTextOfLatestToast());
        // Three bytes that do not form a PNG make recognition fail with its own toast.
        File notAnImage = File.createTempFile("broken", ".png");
        Files.write(notAnImage.toPath(), new byte[]{1, 2, 3});
        CropActivity broken = open(CropActivity.class, new Intent(home, CropActivity.class).setData(Uri.fromFile(notAnImage)));
        click(broken, R.id.recognize);
        assertEquals("Failed to recognize text. Please try again.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void imageTextIsReadOnHome() throws Exception {
        Home home = open(Home.class);
        pick(home, R.id.imageText, image("GOOD MORNING"), true);
        assertEquals("GOOD MORNING", recognisedText(home));
        // The later picks pass askFirst false, so no prompt is answered again.
        pick(home, R.id.imageText, image(null), false);
        assertEquals("No text Found", ShadowToast.getTextOfLatestToast());
        // A path with no file behind it gives the fetch-failure toast.
        pick(home, R.id.imageText, Uri.parse("file:///no/such/image.png"), false);
        assertEquals("Unable to fetch text from image", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void deniedPermissionPicksNothing() {
        Home home = open(Home.class);
        click(home, R.id.cropText);
        // Denying the prompt gives the denial toast.
        Screens.answerDexter(home, false);
        assertEquals("Permission denied", ShadowToast.getTextOfLatestToast());
    }
}
