/*
 * Activity that shows the image_text row layout on its own and sets its title text to the
 * font1.ttf typeface from the assets.
 */
package com.belrovan.Journ110.Views;

import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.belrovan.Journ110.R;

public class rowItem extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.image_text);
        TextView txt=findViewById(R.id.title);
        // createFromAsset throws if the font file is not present in the assets.
        Typeface myfont=Typeface.createFromAsset(getAssets(),"font1.ttf");
        txt.setTypeface(myfont);
    }
}
