/*
 * ArrayAdapter that builds each list row from the image_text layout, pairing the title string and
 * the drawable resource at the same index. The two arrays are parallel, so img needs at least as
 * many entries as there are titles.
 */
package com.belrovan.Journ110.Views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.belrovan.Journ110.R;

import java.util.ArrayList;

class adopter extends ArrayAdapter<String> {
    ArrayList<String> arraylist;
    private final Context context;
    private final String[] Title;
    private final int[] img;

    public adopter(Context context, String[] rowItemTitle, int[] rowItem_img) {
        // The titles become the superclass data, so the row count equals rowItemTitle.length;
        // R.id.title names the text view the superclass binds to.
        super(context, R.layout.image_text, R.id.title, rowItemTitle);
        this.context = context;
        this.Title = rowItemTitle;
       this.img = rowItem_img;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflates a new row on every call; attachToRoot is false because the list view adds the
        // row itself.
        View rowView = inflater.inflate(R.layout.image_text, parent, false);

        ImageView imageView = rowView.findViewById(R.id.imageView);
        TextView textView = rowView.findViewById(R.id.title);
        // position indexes both arrays, so an img array shorter than the titles throws
        // ArrayIndexOutOfBoundsException for the later rows.
        imageView.setImageResource(img[position]);
        textView.setText(Title[position]);

        return rowView;
    }
}
