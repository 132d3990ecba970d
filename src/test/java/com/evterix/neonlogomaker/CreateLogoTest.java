/*
 * Robolectric tests that drive a freshly set-up CreateLogo through its views. They type into the
 * text field, click add text, the font rows, save and my logo, then check the stickers, the latest
 * toast, what the shadow content resolver received and the MySavedLogos screen. Saving runs off
 * the main thread, so save() waits for the serial AsyncTask executor and then idles the main
 * looper before anything is asserted. Constants.saved_image is static and shared across tests, and
 * openSavedLogos overwrites it before each use.
 */
package com.evterix.neonlogomaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evterix.neonlogomaker.TextLoader.MyTextSticker;
import com.evterix.neonlogomaker.utilities.Constants;
import com.evterix.neonlogomaker.utilities.MySavedLogos;
import com.facebook.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLegacyTypeface;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class CreateLogoTest {
    /**
     * Content URI with id 1 in external images; streams registered here receive what the save and
     * share code writes after its first image insert.
     */
    private static final Uri FIRST_IMAGE = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1);
    private CreateLogo editor;

    @Before
    public void openEditor() {
        editor = Robolectric.setupActivity(CreateLogo.class);
    }

    /**
     * Returns the current sticker, which is the one just added because addSticker marks each new
     * sticker current.
     */
    private MyTextSticker addText(String text) {
        ((EditText) editor.findViewById(R.id.text)).setText(text);
        editor.findViewById(R.id.add_text).performClick();
        return (MyTextSticker) CreateLogo.stickerView.getCurrentSticker();
    }

    /**
     * Only rows already laid out are found, and the cast expects each font row to be a TextView.
     */
    private TextView fontRow(int position) {
        RecyclerView list = editor.findViewById(R.id.font_list);
        return (TextView) list.getLayoutManager().findViewByPosition(position);
    }

    @Test
    public void addedTextsShowAndTheLastOrTappedOneIsCurrent() {
        MyTextSticker neon = addText("Neon");
        MyTextSticker logo = addText("Logo");
        assertEquals(2, CreateLogo.stickerView.getChildCount());
        assertEquals("Neon", neon.getText().toString());
        assertSame(logo, CreateLogo.stickerView.getCurrentSticker());
        // Tapping the older sticker makes it current again, so the current sticker follows the
        // last tap, not the last add.
        neon.performClick();
        assertSame(neon, CreateLogo.stickerView.getCurrentSticker());
    }

    @Test
    public void fontRowsShowTheirFontsAndSetItOnTheCurrentText() {
        assertEquals(Constants.fonts.length, ((RecyclerView) editor.findViewById(R.id.font_list)).getAdapter().getItemCount());
        for (int i = 0; i < Constants.fonts.length; i++) {
            // fontOf yields the asset path used to build the typeface, so row i must show
            // Constants.fonts[i].
            assertEquals("fonts2d/" + Constants.fonts[i], fontOf(fontRow(i)));
        }
        MyTextSticker sticker = addText("Neon");
        // Clicking the third row must change the current sticker's typeface to fonts[2].
        fontRow(2).performClick();
        assertEquals("fonts2d/" + Constants.fonts[2], fontOf(sticker));
    }

    @Test
    public void fontBeforeAnyTextToasts() {
        // With no sticker added yet, a font click is expected to show this toast.
        fontRow(0).performClick();
        assertEquals("Cant Aplly on Image", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void saveWritesTheLogoThroughMediaStore() throws InterruptedException {
        addText("Neon");
        boolean[] closed = {false};
        // The overridden close records that the save closed its output stream, while the bytes
        // stay in memory.
        shadowOf(editor.getContentResolver()).registerOutputStream(FIRST_IMAGE, new ByteArrayOutputStream() {
            @Override
            public void close() {
                closed[0] = true;
            }
        });
        save();
        assertEquals("Image Saved Successfully", ShadowToast.getTextOfLatestToast());
        assertTrue(closed[0]);
        // The saved bitmap is expected to be as wide as the sticker view.
        assertEquals(CreateLogo.stickerView.getWidth(), Constants.saved_image.getWidth());
        ContentValues values = shadowOf(editor.getContentResolver()).getInsertStatements().get(0).getContentValues();
        assertEquals("Pictures/NeonLogo", values.getAsString(MediaStore.MediaColumns.RELATIVE_PATH));
    }

    @Test
    public void saveBeforeAndroid10WritesAPngFile() throws InterruptedException {
        int sdk = Build.VERSION.SDK_INT;
        // Forces SDK_INT to P (API 28) so saving takes the file path used before Android 10. The
        // finally block restores the real level, so later tests see it even if saving throws.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.P);
        try {
            save();
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
        assertEquals("Image Saved Successfully", ShadowToast.getTextOfLatestToast());
        assertTrue(new File(Environment.getExternalStorageDirectory(), "NeonLogo/Logo_.png").length() > 0);
    }

    @Test
    public void myLogoShowsTheSavedLogo() {
        MySavedLogos screen = openSavedLogos();
        ImageView shown = screen.findViewById(R.id.savedimage);
        assertSame(Constants.saved_image, ((BitmapDrawable) shown.getDrawable()).getBitmap());
        assertTrue(((ViewGroup) screen.findViewById(R.id.banner_container)).getChildAt(0) instanceof AdView);
    }

    @Test
    public void shareSendsTheLogosContentUri() {
        MySavedLogos screen = openSavedLogos();
        screen.findViewById(R.id.share).performClick();
        Intent send = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("content", ((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getScheme());
    }

    @Test
    public void shareThatCannotStoreTheLogoOrHasNoneStartsNothing() {
        MySavedLogos screen = openSavedLogos();
        // close throws, as a full disk would, so sharing must fail and toast instead of starting
        // an activity.
        shadowOf(screen.getContentResolver()).registerOutputStream(FIRST_IMAGE, new ByteArrayOutputStream() {
            @Override
            public void close() throws IOException {
                throw new IOException("No space left on device");
            }
        });
        screen.findViewById(R.id.share).performClick();
        assertEquals("Image Not Shared", ShadowToast.getTextOfLatestToast());
        Constants.saved_image = null;
        screen.findViewById(R.id.share).performClick();
        // getNextStartedActivity removes what it returns, so null here shows that neither click
        // started anything.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    /**
     * Posting a latch countdown to AsyncTask.SERIAL_EXECUTOR runs it only after the work queued
     * earlier by the save click. Idling the main looper then delivers the main-thread result, such
     * as the toast.
     */
    private void save() throws InterruptedException {
        editor.findViewById(R.id.save).performClick();
        CountDownLatch saved = new CountDownLatch(1);
        AsyncTask.SERIAL_EXECUTOR.execute(saved::countDown);
        assertTrue(saved.await(10, TimeUnit.SECONDS));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private MySavedLogos openSavedLogos() {
        // A 20x10 bitmap gives the saved-logos screen something to show and share.
        Constants.saved_image = Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888);
        editor.findViewById(R.id.my_logo).performClick();
        Intent open = shadowOf(editor).getNextStartedActivity();
        // setup() runs create, start and resume and makes the activity visible, using the intent
        // the my-logo click started.
        return Robolectric.buildActivity(MySavedLogos.class, open).setup().get();
    }

    /**
     * Reads the family name that the Robolectric typeface shadow recorded, which for an asset font
     * is its asset path.
     */
    private static String fontOf(TextView view) {
        return ((ShadowLegacyTypeface) Shadow.extract(view.getTypeface())).getFontDescription().getFamilyName();
    }
}
