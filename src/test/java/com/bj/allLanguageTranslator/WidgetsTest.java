/*
 * Robolectric tests check custom views and helpers by attaching each to the content frame of a
 * ChooseWordActivity: SpinnerPopup's dropdown, FloatLabeledEditText's label, ExpandableSection's
 * action bar, AdClickHandler, and the CompatUtils permission, text-layout and drawable helpers.
 * One test also checks ChooseWordActivity's own header and back button. Attaching a view first
 * gives it a window, as in a real screen.
 */
package com.bj.allLanguageTranslator;

import static com.bj.allLanguageTranslator.Screens.click;
import static com.bj.allLanguageTranslator.Screens.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bj.allLanguageTranslator.quiz.ChooseWordActivity;
import com.inmobi.media.Ad;
import com.inmobi.media.AdClickHandler;
import com.wrapp.floatlabelededittext.FloatLabeledEditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.listeners.CompatUtils;
import app.listeners.ItemClickDispatcher;
import sections.ExpandableSection;
import widgets.SpinnerPopup;

@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {

    private static ChooseWordActivity host() {
        return open(ChooseWordActivity.class);
    }

    private static <T extends View> T add(ChooseWordActivity host, T view) {
        ((FrameLayout) host.findViewById(android.R.id.content)).addView(view);
        return view;
    }

    @Test
    public void spinnerPopupPicksARowAndTellsItsListener() {
        ChooseWordActivity host = host();
        SpinnerPopup spinner = add(host, new SpinnerPopup(host, null));
        spinner.setAdapter(new ArrayAdapter<>(host, android.R.layout.simple_list_item_1, new String[]{"one", "two", "three"}));
        List<Object[]> clicks = new ArrayList<>();
        spinner.setOnItemClickListener((parent, view, position, id) -> clicks.add(new Object[]{parent, position}));

        // Leaving touch mode lets the dropdown list keep a selected position for the checks below.
        new android.app.Instrumentation().setInTouchMode(false);
        spinner.showDropDown();
        Screens.idle();
        assertTrue(spinner.popup.isShowing());
        AdapterView<?> list = spinner.popup.getListView();
        // Position 2 is selected through the list's own listener, which updates the popup's
        // selection.
        list.getOnItemSelectedListener().onItemSelected(list, null, 2, 2);
        assertEquals(2, spinner.popup.getSelectedItemPosition());
        // A click with position -1 resolves to the selected row 2, so the text becomes three and
        // the listener gets position 2.
        new ItemClickDispatcher(spinner, 1).onItemClick(list, null, -1, 0);
        assertEquals("three", spinner.getText().toString());
        assertSame(list, clicks.get(0)[0]);
        assertEquals(2, clicks.get(0)[1]);
        // Picking a row also closes the popup.
        assertFalse(spinner.popup.isShowing());

        spinner.showDropDown();
        Screens.idle();
        // performItemClick(0) takes the normal row path and picks one.
        spinner.popup.performItemClick(0);
        assertEquals("one", spinner.getText().toString());
        assertEquals(0, clicks.get(1)[1]);
        assertFalse(spinner.popup.isShowing());
    }

    @Test
    public void floatingLabelShowsWhileTheFieldHasText() {
        ChooseWordActivity host = host();
        FloatLabeledEditText frame = add(host, new FloatLabeledEditText(host, null));
        EditText field = new EditText(host);
        field.setHint("Name");
        frame.addView(field);
        // The label takes the field's hint when the field is added.
        assertEquals("Name", frame.label.getText().toString());
        field.setText("Asha");
        assertEquals(View.VISIBLE, frame.label.getVisibility());
        field.setText("");
        // Empty text hides the label as INVISIBLE, which keeps its space in the layout.
        assertEquals(View.INVISIBLE, frame.label.getVisibility());
    }

    @Test
    public void sectionActionRunsThenHidesTheBar() {
        ChooseWordActivity host = host();
        ExpandableSection section = add(host, new ExpandableSection(host, null));
        int[] runs = {0};
        section.show("Word saved", "Undo", v -> runs[0]++);
        // One click runs the callback once and hides the whole section.
        section.action.performClick();
        assertEquals(1, runs[0]);
        assertEquals(View.GONE, section.getVisibility());
    }

    @Test
    public void adClicksReachTheAd() {
        ChooseWordActivity host = host();
        Ad ad = new Ad();
        View view = add(host, new TextView(host));
        // bind wires the view's click to the ad, which counts it.
        new AdClickHandler().bind(view, ad);
        view.performClick();
        assertEquals(1, ad.clicks);
    }

    @Test
    public void chooseWordShowsItsTitleAndGoesBack() {
        ChooseWordActivity screen = host();
        // The title is the second child of the back button's parent.
        assertTrue(((TextView) ((android.view.ViewGroup) screen.findViewById(R.id.back).getParent()).getChildAt(1))
                .getText().toString().contains("Word Quiz"));
        click(screen, R.id.back);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void compatHelpersRunWithTheirRequestCodes() {
        String[] camera = {"android.permission.CAMERA"};
        CropActivity crop = open(CropActivity.class);
        CompatUtils.requestCropPermissions(crop, camera);
        // Each request helper uses its own request code, read from the shadow's last permission
        // request.
        assertEquals(201, shadowOf(crop).getLastRequestedPermission().requestCode);
        CompatUtils.requestCropMediaPermissions(crop, camera);
        assertEquals(2011, shadowOf(crop).getLastRequestedPermission().requestCode);
        Home home = open(Home.class);
        CompatUtils.requestHomePermissions(home, camera);
        assertEquals(122222, shadowOf(home).getLastRequestedPermission().requestCode);
        // -1 is PERMISSION_DENIED, as the camera permission was never granted.
        assertEquals(-1, CompatUtils.checkCameraPermission(home));

        // The builder covers only the first 7 characters, one two, so with one line the layout
        // ends at 7.
        StaticLayout.Builder builder = CompatUtils.obtainLayoutBuilder("one two three", 7, new TextPaint(), 500);
        CompatUtils.setBuilderMaxLines(builder, 1);
        StaticLayout layout = builder.build();
        assertEquals(7, layout.getLineEnd(layout.getLineCount() - 1));
        LayerDrawable layers = new LayerDrawable(new Drawable[]{new ColorDrawable(), new ColorDrawable()});
        CompatUtils.setDrawableLayerSize(layers, 20, 30);
        // Layer 1's height reads back 30, the second size argument.
        assertEquals(30, layers.getLayerHeight(1));
    }
}
