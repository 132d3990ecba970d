package com.evterix.neonlogomaker.TextLoader;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

/**
 * A text sticker on the logo; the font list sets its typeface.
 */
public class MyTextSticker extends TextView {

    public MyTextSticker(Context context, String text) {
        super(context);
        setText(text);
        setTextColor(Color.CYAN);
        setTextSize(40);
    }
}
