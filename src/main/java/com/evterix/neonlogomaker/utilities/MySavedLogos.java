/*
 * Displays the logo held in Constants.saved_image and lets the user share it through a send
 * intent. onCreate binds the image and share button, then loads a banner and an interstitial via
 * LoadAds. onClick writes the bitmap into the device media store and hands the resulting URI to
 * whichever app the user picks.
 */
package com.evterix.neonlogomaker.utilities;

import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.evterix.neonlogomaker.R;

import java.io.ByteArrayOutputStream;

public class MySavedLogos extends AppCompatActivity implements View.OnClickListener {
    ImageView savedImage;
    Button share;
    LinearLayout fb_banner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mysaved_layout);
        savedImage = findViewById(R.id.savedimage);
        // Any exception while setting the bitmap is swallowed, leaving the image view empty.
        try {
            savedImage.setImageBitmap(Constants.saved_image);
        }catch (Exception e){

        }
        share = findViewById(R.id.share);
        share.setOnClickListener(this);
        fb_banner = findViewById(R.id.banner_container);
        LoadAds.loadBannerAd(fb_banner, this);
        LoadAds.loadInterstitialAd(this);
    }

    @Override
    public void onClick(View v) {
        // Sharing is skipped silently when no saved image exists.
        if(v.equals(share) && Constants.saved_image != null) {
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            Constants.saved_image.compress(Bitmap.CompressFormat.JPEG, 100, stream);
            ContentResolver cr = getContentResolver();
            // Inserting into MediaStore yields a content URI string that other apps can read; on
            // failure it returns null, which the check below handles with a toast.
            String pathLogo = MediaStore.Images.Media.insertImage(cr, Constants.saved_image, "Title", null);
            if (pathLogo == null) {
                Toast.makeText(this, "Image Not Shared", Toast.LENGTH_SHORT).show();
                return;
            }
            Uri logoImageUri = Uri.parse(pathLogo);
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.putExtra(Intent.EXTRA_STREAM, logoImageUri);
            // The read-grant flag lets the receiving app open the media URI.
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            shareIntent.setType("image/png");
            startActivity(shareIntent);
        }
    }

    @Override
    public void onBackPressed() {
        // Defers to the default back handling, so the activity finishes as usual.
        super.onBackPressed();
    }
}
