package com.dorvodor.aealaos.eclassroom;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;

/**
 * Menu of eight buttons that all open TuasakodFc and differ only in the "kor" extra. Unlike the
 * other menus, this screen is not finished when a button is used, so it stays below TuasakodFc on
 * the back stack.
 */
public class MainTuasakod extends AppCompatActivity {
    static String Target_Scale = "Scale";
    static String Target_Translate = "Translate";
    String target_op = Target_Translate;
    Button btn8,btn7,btn6,btn5,btn4,btn3,btn2,btn1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_tuasakod);
        // One animation instance is shared by all eight buttons.
        final Animation ani = AnimationUtils.loadAnimation(this, R.anim.anim_scale);
        // Ids bt1 to bt8 bind in order to btn1 to btn8. Each id must exist in the layout, or the
        // listener setup throws.
        btn1=findViewById(R.id.bt1);
        btn2=findViewById(R.id.bt2);
        btn3=findViewById(R.id.bt3);
        btn4=findViewById(R.id.bt4);
        btn5=findViewById(R.id.bt5);
        btn6=findViewById(R.id.bt6);
        btn7=findViewById(R.id.bt7);
        btn8=findViewById(R.id.bt8);
        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                target_op = Target_Scale;
                view.startAnimation(ani);
                Intent i= new Intent(MainTuasakod.this,TuasakodFc.class);
                // The "kor" extra is the only difference between the buttons. Its values for
                // buttons 1 to 8 are tuasakodkor, tuasakoddor, tuasakodbor, tuasakodngor,
                // tuasakodyor, tuasakodnor, tuasakodmor and tuasakodvor. Renaming the key means
                // changing it wherever the extra is read.
                i.putExtra("kor","tuasakodkor");
                // No finish here, so going back from TuasakodFc can pop straight to this screen.
                startActivity(i);
            }
        });
        btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                target_op = Target_Scale;
                view.startAnimation(ani);
                Intent i= new Intent(MainTuasakod.this,TuasakodFc.class);
                i.putExtra("kor","tuasakoddor");
                startActivity(i);
            }
        });
        btn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                target_op = Target_Scale;
                view.startAnimation(ani);
                Intent i= new Intent(MainTuasakod.this,TuasakodFc.class);
                i.putExtra("kor","tuasakodbor");
                startActivity(i);
            }
        });
        btn4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                target_op = Target_Scale;
                view.startAnimation(ani);
                Intent i= new Intent(MainTuasakod.this,TuasakodFc.class);
                i.putExtra("kor","tuasakodngor");
                startActivity(i);
            }
        });
        btn5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                target_op = Target_Scale;
                view.startAnimation(ani);
                Intent i= new Intent(MainTuasakod.this,TuasakodFc.class);
                i.putExtra("kor","tuasakodyor");
                startActivity(i);
            }
        });
        btn6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                target_op = Target_Scale;
                view.startAnimation(ani);
                Intent i= new Intent(MainTuasakod.this,TuasakodFc.class);
                i.putExtra("kor","tuasakodnor");
                startActivity(i);
            }
        });
        btn7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                target_op = Target_Scale;
                view.startAnimation(ani);
                Intent i= new Intent(MainTuasakod.this,TuasakodFc.class);
                i.putExtra("kor","tuasakodmor");
                startActivity(i);
            }
        });
        btn8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                target_op = Target_Scale;
                view.startAnimation(ani);
                Intent i= new Intent(MainTuasakod.this,TuasakodFc.class);
                i.putExtra("kor","tuasakodvor");
                startActivity(i);
            }
        });

    }
    /**
     * MainFc1 finished itself before opening this screen, so back starts it again. The fade is set
     * afterwards for the switch.
     */
    public void onBackPressed() {

        backButtonHandler();
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);

    }

    public void backButtonHandler() {
        Intent me = new Intent(MainTuasakod.this, MainFc1.class);
        startActivity(me);
        finish();
    }
}
