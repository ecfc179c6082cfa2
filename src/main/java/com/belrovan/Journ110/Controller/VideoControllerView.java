/*
 * Extends the platform media controller with two extra views: a red LIVE label at the start edge
 * and a fullscreen button at the end edge. The button is created in the constructor and is sized,
 * placed and given an icon each time setAnchorView runs; the icon depends on the "activity" string
 * extra of the hosting Activity's intent. setAnchorView casts the context to Activity, so the
 * controller must be built with one. The remaining overrides only delegate to MediaController.
 */
package com.belrovan.Journ110.Controller;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.TextView;

import com.belrovan.Journ110.R;

public class VideoControllerView extends MediaController {
    /**
     * Null until setAnchorView has run; each anchoring creates and adds a new label.
     */
    public  TextView liveTxt;


   public VideoControllerView(Context context) {
        this(context, true);
    }
    public VideoControllerView(Context context, boolean useFastForward) {
        super(context, useFastForward);
        // setAnchorView uses fullScreen; the one-argument constructor comes through here too.
        fullScreen = new ImageButton(super.getContext());
    }

    private String isFullScreen;
    /**
     * Public field; this class only sizes it, places it and sets its icon, and attaches no click
     * listener.
     */
    public ImageButton fullScreen;


    @Override
    public void setAnchorView(View view) {
        super.setAnchorView(view);
        liveTxt = new TextView(super.getContext());
        liveTxt.setText("LIVE");
        liveTxt.setTextColor(Color.parseColor("red"));


        fullScreen.setScaleType(ImageView.ScaleType.FIT_XY);
        // Fixed 70 by 70 pixel size, vertically centred at the end edge with 8-pixel margins.
        FrameLayout.LayoutParams fullScreenParams = new FrameLayout.LayoutParams(70, 70);

        fullScreen.setLayoutParams(fullScreenParams);
        fullScreenParams.gravity = Gravity.CENTER_VERTICAL;
        fullScreenParams.gravity |= Gravity.END;
        fullScreenParams.rightMargin = 8;
        fullScreenParams.topMargin = 8;
        addView(fullScreen, fullScreenParams);
        fullScreen.setLayoutParams(fullScreenParams);



        FrameLayout.LayoutParams liveTxtParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        liveTxtParams.gravity = Gravity.CENTER_VERTICAL;
        liveTxtParams.gravity |= Gravity.START;
        liveTxtParams.rightMargin = 8;
        liveTxtParams.topMargin = 8;
        addView(liveTxt, liveTxtParams);


        // The value "full" selects the wide-screen icon; any other value, including a missing
        // extra, selects the fullscreen icon.
        isFullScreen = ((Activity) getContext()).getIntent().getStringExtra("activity");
        if ("full".equals(isFullScreen)){
            fullScreen.setImageResource(R.drawable.widescceen);
        } else {
            fullScreen.setImageResource(R.drawable.fullscreen);
        }
    }



    @Override
    public void setPrevNextListeners(View.OnClickListener next, View.OnClickListener prev) {
        super.setPrevNextListeners(next, prev);
    }

    @Override
    public boolean onTrackballEvent(MotionEvent ev) {
        return super.onTrackballEvent(ev);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
    }

    @Override
    public void show(int timeout) {
        super.show(timeout);
    }

}
