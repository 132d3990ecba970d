/*
 * Represents one font row; tapping it applies that font to the sticker currently selected in the
 * logo editor. The tap uses the row's adapter position to look up a file name in Constants.fonts
 * and loads that file from the fonts2d asset folder. It then sets the typeface on the current
 * sticker of CreateLogo's shared stickerView and redraws that view.
 */
package com.evterix.neonlogomaker.TextLoader;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.evterix.neonlogomaker.CreateLogo;
import com.evterix.neonlogomaker.R;
import com.evterix.neonlogomaker.utilities.Constants;

public class TextItemsHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    TextView font;
    Context context;


    public TextItemsHolder(View itemView, Context context) {
        super(itemView);
        font = itemView.findViewById(R.id.textitem);
        font.setOnClickListener(this);
        this.context = context;
    }


    @Override
    public void onClick(View view) {
        if (view.equals(font)) {
            try {
                // The position indexes Constants.fonts, so that array must list font files in the
                // same order as the adapter's TextCons list. If the current sticker is not a
                // MyTextSticker, the cast fails. That exception, or any other, ends in the toast.
                Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts2d/" + Constants.fonts[getAdapterPosition()]);
                ((MyTextSticker) CreateLogo.stickerView.getCurrentSticker()).setTypeface(typeface);
                CreateLogo.stickerView.invalidate();
            } catch (Exception e) {
                Toast.makeText(context, "Cant Aplly on Image", Toast.LENGTH_LONG).show();
            }
        }
    }
}
