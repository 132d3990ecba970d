/*
 * Lays the stickers out in a LinearLayout and tracks one as current. addSticker makes this view
 * the sticker's click listener, so tapping a sticker later runs onClick and makes that sticker
 * current.
 */
package com.evterix.neonlogomaker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Holds the logo's stickers; the sticker added or tapped last is the current one.
 */
public class StickerView extends LinearLayout implements View.OnClickListener {
    private View currentSticker;

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addSticker(View sticker) {
        sticker.setOnClickListener(this);
        addView(sticker);
        currentSticker = sticker;
    }

    /**
     * Null until the first sticker is added.
     */
    public View getCurrentSticker() {
        return currentSticker;
    }

    @Override
    public void onClick(View view) {
        currentSticker = view;
    }
}
