/*
 * Saves a snapshot of a view as an image and reports the outcome in a toast. The constructor
 * captures the view's drawing cache immediately, so the image shows the view as it looked when the
 * task was created, not when it runs. onPreExecute shows a progress dialog on the UI thread and
 * doInBackground writes the bitmap on a worker thread. onPostExecute then dismisses the dialog and
 * toasts whatever string doInBackground returned, whether that is a success or an error text.
 */
package com.evterix.neonlogomaker;

import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import com.evterix.neonlogomaker.utilities.Constants;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Objects;

public class Save extends AsyncTask<Void, Void, String> {
    private View imageView;
    private ProgressDialog progressDialog;
    private File fileTosave;
    private Bitmap imageToSave;
    Context context;

    public Save(View view, Context context) {
        imageView = view;
        // The drawing cache must be enabled before getDrawingCache is called, or no rendered
        // bitmap is returned.
        imageView.setDrawingCacheEnabled(true);
        imageToSave = imageView.getDrawingCache();
        this.context = context;
    }

    @Override
    protected void onPreExecute() {
        progressDialog = new ProgressDialog(imageView.getContext());
        progressDialog.requestWindowFeature(Window.FEATURE_OPTIONS_PANEL);
        progressDialog.setMessage("Saving........");
        progressDialog.show();
    }

    @Override
    protected String doInBackground(Void... none) {
        try {
            // On Android 10 (Q) and newer the image goes through MediaStore with the relative path
            // Pictures/NeonLogo. Older versions write directly into a NeonLogo folder at the root
            // of external storage.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ContentResolver resolver = context.getContentResolver();
                ContentValues contentValues = new ContentValues();
                contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, "Logo_" + ".jpg");
                contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
                contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + "NeonLogo");
                // insert can return null. In that case requireNonNull throws, and the outer catch
                // turns the exception into the generic failure message.
                Uri imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                OutputStream fos = resolver.openOutputStream(Objects.requireNonNull(imageUri));
                imageToSave.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                // Only this branch stores the bitmap in Constants.saved_image; the pre-Q branch
                // leaves that field unchanged.
                Constants.saved_image = imageToSave;
                Objects.requireNonNull(fos).close();
                return "Image Saved Successfully";
            } else {
                String path = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "NeonLogo";
                File directory = new File(path);
                if (!directory.exists()) {
                    directory.mkdir();
                }
                // This branch writes a PNG, while the Q branch writes a JPEG at quality 100. Each
                // branch uses a fixed file name.
                fileTosave = new File(directory, "Logo_.png");

                OutputStream output = null;
                try {
                    output = new FileOutputStream(fileTosave);
                    imageToSave.compress(Bitmap.CompressFormat.PNG, 100, output);
                    output.flush();
                    output.close();
                    return "Image Saved Successfully";
                } catch (IOException e) {
                    // An IOException raised in this inner block returns the exception's own
                    // message as the toast text. Any other exception reaches the outer catch and
                    // produces the generic text.
                    return e.getMessage();
                }
            }
        } catch (Exception e) {
            return "Image Not Saved Successfully";
        }
    }

    @Override
    protected void onPostExecute(String message) {
        progressDialog.dismiss();
        Toast.makeText(imageView.getContext(), message, Toast.LENGTH_SHORT).show();
    }
}
