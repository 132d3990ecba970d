/*
 * Robolectric tests for the home screen. A set-up MainActivity is checked for its orientation,
 * banner and storage permission request, and each button click is checked through the intent the
 * shadow activity recorded as started.
 */
package com.evterix.neonlogomaker;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.ViewGroup;

import com.facebook.ads.AdView;
import com.karumi.dexter.DexterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Builds a new activity per call, clicks the view with the given id and returns the next
     * intent the activity started.
     */
    private Intent clicked(int id) {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void start() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // Prints the window's visible text to the test output; nothing is asserted on it.
        System.out.println("Home screen: " + ShadowView.innerText(activity.getWindow().getDecorView()));
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
        assertTrue(((ViewGroup) activity.findViewById(R.id.banner_container)).getChildAt(0) instanceof AdView);
        // Setting up the activity starts the Dexter permission activity, so its intent is the
        // first one recorded.
        Intent dexter = shadowOf(activity).getNextStartedActivity();
        // Running that intent through setup makes Dexter issue its request, whose permissions the
        // shadow then reports.
        DexterActivity request = Robolectric.buildActivity(DexterActivity.class, dexter).setup().get();
        assertArrayEquals(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                shadowOf(request).getLastRequestedPermission().requestedPermissions);
    }

    @Test
    public void createLogoOpensTheEditor() {
        assertEquals(CreateLogo.class.getName(), clicked(R.id.create_logo).getComponent().getClassName());
    }

    @Test
    public void moreOpensTheDeveloperPage() {
        Intent intent = clicked(R.id.more);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // Must be a view intent for the developer's page in the app store.
        assertEquals("https://play.google.com/store/apps/developer?id=Example+Developer", intent.getDataString());
    }

    @Test
    public void videoOpensTheVideo() {
        Intent intent = clicked(R.id.vdo);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://youtu.be/example", intent.getDataString());
    }
}
