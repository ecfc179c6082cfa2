/*
 * Splash screen that animates its logo, texts and start button and initialises OneSignal
 * notifications. On the start tap, Get_Star asks the DataFireStore singleton to load, then polls
 * its isObjLoaded flag every 100 ms on the main-thread Handler. Once the flag is set, it starts
 * home and finishes this activity. Back asks for confirmation in a custom dialog instead of
 * leaving at once.
 */
package com.belrovan.Journ110.Views;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.belrovan.Journ110.Controller.DataFireStore;
import com.belrovan.Journ110.R;
import com.onesignal.OneSignal;

public class SplashDesign extends AppCompatActivity {
    ImageView imgMain;
    TextView txtWelcom;
    TextView txtDes;
    Button BtnStart;
    Animation animForImag;
    Animation animFromBtn;
    private DataFireStore dataFireStore;
    /**
     * Built during activity construction on the main thread, so posted Runnables run on the UI
     * thread and may start activities.
     */
    private final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_design);
        imgMain = findViewById(R.id.logoimage);
        txtWelcom = findViewById(R.id.welcometext);
        txtDes = findViewById(R.id.textDes);
        BtnStart = findViewById(R.id.btnStart);


        animForImag = AnimationUtils.loadAnimation(this, R.anim.animfromimg);
        imgMain.startAnimation(animForImag);

        // One Animation instance drives the button and both texts, so the three move together.
        animFromBtn = AnimationUtils.loadAnimation(this, R.anim.frombutton);
        BtnStart.startAnimation(animFromBtn);


        txtWelcom.startAnimation(animFromBtn);
        txtDes.startAnimation(animFromBtn);

        // Notifications that arrive while the app is in front are shown as system notifications,
        // and the device is unsubscribed when the user turns notifications off.
        OneSignal.startInit(this)
                .inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification)
                .unsubscribeWhenNotificationsAreDisabled(true)
                .init();

    }

    /**
     * Takes a View so it can serve as a click handler; every tap calls loadObject again before
     * polling starts.
     */
    public void Get_Star(View view) {
        final Intent i = new Intent(this, home.class);
        dataFireStore = DataFireStore.getInstance();
        dataFireStore.loadObject();

        // A new tap replaces the earlier poll, so home opens once.
        handler.removeCallbacksAndMessages(null);

        handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // While not loaded, this same Runnable reposts itself, so
                                    // polling repeats every 100 ms with no limit until the flag
                                    // turns true.
                                    if (!dataFireStore.isObjLoaded) {
                                        handler.postDelayed(this, 100);
                                        Log.d("TAG", "STucked I think");

                                    } else {
//Start your Main Activity
                                        handler.removeCallbacksAndMessages(null);
                                        startActivity(i);
                                        // Removes the splash from the back stack, so pressing back
                                        // in home does not return here.
                                        finish();
                                    }

                                }
                            }
                , 100);


    }

    @Override
    public void onBackPressed() {
        // Uses the custom_dialog layout for the title and logo; the positive button finishes the
        // activity and the negative button only dismisses the dialog.
        AlertDialog.Builder bldr = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View layout = inflater.inflate(R.layout.custom_dialog, null);
        TextView title = layout.findViewById(R.id.title);
        ImageButton image = layout.findViewById(R.id.image);
        title.setText("جرن");
        image.setImageResource(R.drawable.logojournc);



        bldr.setPositiveButton("نعم", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });
        bldr.setNegativeButton(" لا", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface d, int which) {
                d.cancel();
            }
        });

        bldr.setView(layout);

        AlertDialog alert = bldr.create();
        alert.show();

    }
}
