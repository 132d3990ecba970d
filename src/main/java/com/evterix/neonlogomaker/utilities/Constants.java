package com.evterix.neonlogomaker.utilities;

import android.graphics.Bitmap;

/**
 * State shared between the editor's screens.
 */
public class Constants {
    // File names under assets/fonts2d/, in the order the font list shows them.
    public static String[] fonts = {"DejaVuSans.ttf", "DejaVuSerif-Bold.ttf", "DejaVuSansMono.ttf"};
    // The last saved logo, shown and shared by MySavedLogos.
    public static Bitmap saved_image;
}
