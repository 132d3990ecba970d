/*
 * Backs the font picker list. Each row inflates text_item and shows a sample styled with the
 * typeface of the TextCons at that position. The holder created for each row handles taps. The
 * context given to the constructor is passed to every holder, which uses it to load font assets
 * and show toasts.
 */
package com.evterix.neonlogomaker.TextLoader;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evterix.neonlogomaker.R;

import java.util.ArrayList;

public class TextAdapter extends RecyclerView.Adapter<TextItemsHolder> {

    ArrayList<TextCons> fonts;
    Context context;

    public TextAdapter(ArrayList<TextCons> fonts, Context context) {
        this.fonts = fonts;
        this.context = context;
    }

    @NonNull
    @Override
    public TextItemsHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.text_item, viewGroup, false);

        return new TextItemsHolder(view, context);
    }

    @Override
    public void onBindViewHolder(@NonNull TextItemsHolder textItemsHolder, int position) {
        textItemsHolder.font.setTypeface(fonts.get(position).getTypeface());

    }

    @Override
    public int getItemCount() {
        // The row count follows the list's size, so an empty list shows no rows.
        return fonts.size();
    }
}
