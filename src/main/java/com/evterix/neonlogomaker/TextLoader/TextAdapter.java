package com.evterix.neonlogomaker.TextLoader;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evterix.neonlogomaker.R;

import java.util.ArrayList;

/**
 * Lists text items, showing each one in its own typeface.
 */
public class TextAdapter extends RecyclerView.Adapter<TextItemsHolder> {

    ArrayList<TextCons> dates;
    Context context;

    public TextAdapter(ArrayList<TextCons> dates, Context context) {
        this.dates = dates;
        this.context = context;
    }

    @NonNull
    @Override
    public TextItemsHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.text_item, viewGroup, false);

        // The adapter's context is passed on, not the parent's, because holders use it to load
        // assets and show toasts.
        return new TextItemsHolder(view, context);
    }

    @Override
    public void onBindViewHolder(@NonNull TextItemsHolder textItemsHolder, int i) {
        // The position maps directly into the list, so the list order must match the order of
        // Constants.fonts used on click.
        TextCons resource = dates.get(i);
        textItemsHolder.font.setTypeface(resource.getTypeface());

    }

    @Override
    public int getItemCount() {
        return dates.size();
    }
}
