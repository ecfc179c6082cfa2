/*
 * Builds the hub list from the pages string array, giving every row the same logo, and turns a row
 * tap into a webHtml launch that carries the row's index. The three public methods take a View so
 * that they fit Android's layout onClick signature; each one starts one screen.
 */
package com.belrovan.Journ110.Views;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.belrovan.Journ110.R;

import java.util.Arrays;

/**
 * The hub: one row per html page, and buttons for the live player, about and privacy.
 */
public class home extends AppCompatActivity {
    ListView list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        String[] titles = getResources().getStringArray(R.array.pages);
        // One image per title keeps both arrays the same length, so every title index has a
        // matching image.
        int[] images = new int[titles.length];
        Arrays.fill(images, R.drawable.logojournc);
        list = findViewById(R.id.list);
        list.setAdapter(new adopter(this, titles, images));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent i = new Intent(home.this, webHtml.class);
                // The extra is the zero-based row index, and webHtml turns it into a page file.
                // For example, ScreensTest shows that page 1 loads html/2.html.
                i.putExtra("page", position);
                startActivity(i);
            }
        });
    }

    public void Get_Live(View view) {
        startActivity(new Intent(this, player.class));
    }

    public void Get_About(View view) {
        startActivity(new Intent(this, about.class));
    }

    public void Get_Privacy(View view) {
        startActivity(new Intent(this, Main_privacy.class));
    }
}
