/*
 * Serves as the app's portrait-only home screen. onCreate inflates the layout, starts the Audience
 * Network SDK, makes this activity the click listener of three tappable layouts, requests storage
 * permissions and loads a banner ad into its container. onClick then routes each tap by comparing
 * the clicked view against the stored fields. It either opens the logo editor or hands a web link
 * to whichever app handles ACTION_VIEW.
 */
package com.evterix.neonlogomaker;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.AudienceNetworkAds;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.evterix.neonlogomaker.utilities.LoadAds;

import java.util.List;

public class MainActivity extends AppCompatActivity implements View.OnClickListener {
    LinearLayout createLogo, more, vdo;
    LinearLayout fb_banner;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // The SDK is initialized before LoadAds.loadBannerAd runs further down, so the banner
        // request is made after initialization has been started.
        AudienceNetworkAds.initialize(this);
        createLogo = findViewById(R.id.create_logo);
        createLogo.setOnClickListener(this);
        more = findViewById(R.id.more);
        more.setOnClickListener(this);
        vdo = findViewById(R.id.vdo);
        vdo.setOnClickListener(this);
        // Runs on every onCreate, so the permission check repeats whenever the activity is
        // recreated, for example after a configuration change.
        loadPermissions();

        fb_banner = findViewById(R.id.banner_container);
        LoadAds.loadBannerAd(fb_banner, this);

    }

    /**
     * Requests read and write external storage through Dexter. Both listener callbacks have empty
     * bodies, so the screen continues the same way whether the user grants or denies the
     * permissions.
     */
    public void loadPermissions() {
        Dexter.withContext(this)
                .withPermissions(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                ).withListener(new MultiplePermissionsListener() {
            @Override
            public void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {

            }


            @Override
            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {

            }


        }).check();
    }


    @Override
    public void onClick(View view) {
        // View does not override equals, so these checks compare identity against the fields set
        // in onCreate. A view other than the three stored ones falls through every branch and
        // nothing happens.
        if (view.equals(createLogo)) {
            startActivity(new Intent(MainActivity.this, CreateLogo.class));

        } else {
            if (view.equals(more)) {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer")));
            } else {
                if (view.equals(vdo)) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://youtu.be/example")));
                }

            }
        }
    }
}
