/*
 * Plays one entry of the shared StaticData channel list and keeps StaticData.pos as the current
 * index. The favourite button, next, previous and a reopened screen therefore all act on the same
 * channel. onCreate returns at once on an empty list; otherwise it builds the controller, wires
 * its full-screen, next and previous buttons, and starts playback through playChannel. The
 * full-screen button launches a fresh instance with or without the "full" extra and finishes this
 * one, and the new instance resumes from pos.
 */
package com.belrovan.Journ110.Views;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import com.belrovan.Journ110.Controller.DBConnect;
import com.belrovan.Journ110.Controller.VideoControllerView;
import com.belrovan.Journ110.Model.StaticData;
import com.belrovan.Journ110.Model.tvChannel;
import com.belrovan.Journ110.R;

/**
 * Live player of the channel at StaticData.pos. The controller's full-screen button reopens this
 * screen in the other mode; next and previous wrap around the channel list.
 */
public class player extends AppCompatActivity {
    VideoView videoView;
    VideoControllerView mediaController;
    DBConnect dbConnect;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every later step indexes the list, so with no channels get(pos) would throw. Finishing
        // before any layout is set avoids that.
        if (StaticData.tvChannelList.isEmpty()) {
            finish();
            return;
        }
        setContentView(R.layout.activity_player);
        // A missing extra means windowed mode; only the exact string "full" selects full screen.
        final boolean isFull = "full".equals(getIntent().getStringExtra("activity"));
        if (isFull)
            getSupportActionBar().hide();
        dbConnect = new DBConnect(this);
        videoView = findViewById(R.id.videoView);

        mediaController = new VideoControllerView(this, false);
        mediaController.fullScreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(player.this, player.class);
                // This toggles the mode: from windowed the new screen gets "full", and from full
                // it gets no extra and comes back windowed.
                if (!isFull)
                    i.putExtra("activity", "full");
                startActivity(i);
                // Finishing here means each toggle replaces this player rather than stacking a
                // second one.
                finish();
            }
        });
        mediaController.setPrevNextListeners(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With 3 channels at pos 2 this gives (2 + 1) % 3 = 0, wrapping to the first
                // channel.
                playChannel((StaticData.pos + 1) % StaticData.tvChannelList.size());
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int size = StaticData.tvChannelList.size();
                // Java's % keeps the sign of the dividend, so size is added before subtracting. At
                // pos 0 with 3 channels this gives (0 + 3 - 1) % 3 = 2, where (0 - 1) % 3 would be
                // -1.
                playChannel((StaticData.pos + size - 1) % size);
            }
        });
        videoView.setMediaController(mediaController);
        playChannel(StaticData.pos);
    }

    void playChannel(int position) {
        // pos is written before playback so that Fav_Channel and a reopened full-screen instance
        // use this channel.
        StaticData.pos = position;
        tvChannel channel = StaticData.tvChannelList.get(position);
        setTitle(channel.getTvTitle());
        videoView.setVideoURI(Uri.parse(channel.getTvUrl()));
        videoView.start();
    }

    /**
     * Toggles the favourite by channel id. A saved id is removed (DBConnectTest shows this removes
     * every row with that id); otherwise the channel is saved with its logo, URL, group and title.
     * Each branch shows a short toast.
     */
    public void Fav_Channel(View view) {
        tvChannel channel = StaticData.tvChannelList.get(StaticData.pos);
        if (dbConnect.isFavorite(channel.getId())) {
            dbConnect.removeFavorite(channel.getId());
            Toast.makeText(this, "حذفت القناة من المفضلة", Toast.LENGTH_SHORT).show();
        } else {
            // The second argument is the flag that DBConnectTest reads back through isFav().
            dbConnect.addFavorite(channel.getId(), true, channel.getLogoUrl(), channel.getTvUrl(),
                    channel.getTvGroup(), channel.getTvTitle(), true);
            Toast.makeText(this, "أضيفت القناة إلى المفضلة", Toast.LENGTH_SHORT).show();
        }
    }
}
