package com.evterix.neonlogomaker.TextLoader;

import android.graphics.Typeface;

/**
 * One entry of the font list.
 */
public class TextCons {
    Typeface typeface;

    public TextCons(Typeface typeface) {
        this.typeface = typeface;
    }

    public Typeface getTypeface() {
        return typeface;
    }
}
