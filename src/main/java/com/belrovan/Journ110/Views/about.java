/*
 * Displays the about screen by inflating its layout in onCreate; the shown content comes from that
 * layout resource.
 */
package com.belrovan.Journ110.Views;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.belrovan.Journ110.R;

public class about extends AppCompatActivity {
    TextView textView;
    private ImageView imageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        AnimationUtils.loadAnimation(this, R.anim.zom_anim);


        Typeface.createFromAsset(getAssets(),"font.otf");


    }
}
