/*
 * Sets up the logo editor screen and routes its three buttons. onCreate binds the views, makes the
 * activity the click listener of each button, and turns each name in Constants.fonts into a
 * Typeface read from assets/fonts2d/. Each Typeface is wrapped in a TextCons and handed, in list
 * order, to a TextAdapter for the font list. onClick adds a MyTextSticker holding the text field's
 * current text to the sticker view, starts a save of that view, or opens MySavedLogos.
 */
package com.evterix.neonlogomaker;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.evterix.neonlogomaker.TextLoader.MyTextSticker;
import com.evterix.neonlogomaker.TextLoader.TextAdapter;
import com.evterix.neonlogomaker.TextLoader.TextCons;
import com.evterix.neonlogomaker.utilities.Constants;
import com.evterix.neonlogomaker.utilities.MySavedLogos;

import java.util.ArrayList;

/**
 * Logo editor: adds text stickers, sets their fonts from the font list, saves the logo and opens
 * the saved-logo screen.
 */
public class CreateLogo extends AppCompatActivity implements View.OnClickListener {
    /**
     * Static, so other code reaches it as CreateLogo.stickerView; each onCreate reassigns it to
     * the newest editor's view.
     */
    public static StickerView stickerView;
    EditText text;
    Button addText, save, myLogo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_logo);
        stickerView = findViewById(R.id.sticker_view);
        text = findViewById(R.id.text);
        addText = findViewById(R.id.add_text);
        addText.setOnClickListener(this);
        save = findViewById(R.id.save);
        save.setOnClickListener(this);
        myLogo = findViewById(R.id.my_logo);
        myLogo.setOnClickListener(this);

        ArrayList<TextCons> fonts = new ArrayList<>();
        for (String font : Constants.fonts) {
            fonts.add(new TextCons(Typeface.createFromAsset(getAssets(), "fonts2d/" + font)));
        }
        RecyclerView fontList = findViewById(R.id.font_list);
        fontList.setAdapter(new TextAdapter(fonts, this));
    }

    @Override
    public void onClick(View view) {
        // Compares the clicked view against the three stored buttons; a click from any other view
        // does nothing.
        if (view.equals(addText)) {
            stickerView.addSticker(new MyTextSticker(this, text.getText().toString()));
        } else if (view.equals(save)) {
            new Save(stickerView, this).execute();
        } else if (view.equals(myLogo)) {
            startActivity(new Intent(this, MySavedLogos.class));
        }
    }
}
