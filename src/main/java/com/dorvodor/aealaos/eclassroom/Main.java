/*
 * Acts as the start menu. Its buttons and links each open another screen, and all but the web link
 * finish this activity as they do. During creation it stores the installed version code as the
 * remote-config default, then compares that code with the value remote config returns and shows
 * either an update dialog or a success toast. Back is intercepted and shows a confirmation dialog,
 * and only the confirm button finishes the activity.
 */
package com.dorvodor.aealaos.eclassroom;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog;
import com.tfb.fbtoast.FBToast;

import java.util.HashMap;

public class Main extends AppCompatActivity {

    Button btFcReading;
    Button btGeneral;
    Button buttonFc1, buttonFc2, buttonFc3, buttonFc4;
    ImageView moes;
    TextView txtabout;
    static String
            Target_Scale = "Scale"
            ,
            Target_Translate = "Translate"
            ;
    String target_op = Target_Translate;
    /**
     * Handed to remote config as its defaults. Its only entry is the installed version code,
     * stored under LAST_APP_VERSION_KEY.
     */
    private HashMap<String, Object> firebaseDefaults;
    //Firebase Remote settings
    private FirebaseRemoteConfig firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
    /**
     * The default is stored and later read under this same key, and the fallback only works
     * because the two agree.
     */
    private final String LAST_APP_VERSION_KEY = "last_app_version";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);


        final Animation animScale = AnimationUtils.loadAnimation(this, R.anim.anim_scale);

        buttonFc1 = findViewById(R.id.fc1);
        buttonFc2 = findViewById(R.id.fc2);
        buttonFc3 = findViewById(R.id.fc3);
        buttonFc4 = findViewById(R.id.fc4);
        btGeneral = findViewById(R.id.fcGeneral);
        btFcReading = findViewById(R.id.fcReading);
        txtabout = findViewById(R.id.txtAbout);
        moes = findViewById(R.id.moes);
        //Firebase General
        firebaseDefaults = new HashMap<>();
        // If the key has no remote value, the lookup returns this default, so checkforupdate sees
        // equal versions and shows the toast instead of the dialog.
        firebaseDefaults.put(LAST_APP_VERSION_KEY, getCurrenVersionCode());
        firebaseRemoteConfig.setDefaults(firebaseDefaults);
        // This must run after setDefaults so that the lookup can fall back to the value just
        // stored.
        checkforupdate();

        // Hands an ACTION_VIEW intent for a web address to whatever app handles it. Unlike the
        // other buttons, this one does not finish Main.
        moes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {



                Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                browserIntent.setData(Uri.parse("https://laos.learningpassport.unicef.org/"));

                startActivity(browserIntent);


            }
        });

        // The reading button and the update dialog both open MainPDF, and the only difference
        // between them is the ViewType extra: "book1" here and "book2" from the dialog.
        btFcReading.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                target_op = Target_Scale;
                view.startAnimation(animScale);
                Intent intent = new Intent(Main.this, MainPDF.class);
                intent.putExtra("ViewType","book1");
                startActivity(intent);

                // Main removes itself from the stack here, which is why the child menus start Main
                // explicitly on back instead of relying on the stack.
                finish();
            }
        });

        txtabout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                target_op = Target_Scale;
                view.startAnimation(animScale);
                Intent intent = new Intent(Main.this, AboutApp.class);
                startActivity(intent);

                finish();
            }
        });
        btGeneral.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                target_op = Target_Scale;
                view.startAnimation(animScale);
                Intent intent = new Intent(Main.this, MainFCLGeneral.class);
                startActivity(intent);

                finish();
            }
        });

        buttonFc3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                target_op = Target_Scale;
                view.startAnimation(animScale);
                Intent intent = new Intent(Main.this, MainFCLekk.class);
                startActivity(intent);

                finish();
            }
        });
        buttonFc2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                target_op = Target_Scale;
                view.startAnimation(animScale);

                Intent intent = new Intent(Main.this, DrawingMainFC.class);
                startActivity(intent);

                finish();
            }
        });
        buttonFc1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                target_op = Target_Scale;
                view.startAnimation(animScale);
                Intent intent = new Intent(Main.this, MainFc1.class);
                startActivity(intent);


                finish();
            }
        });

        buttonFc4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                target_op = Target_Scale;
                view.startAnimation(animScale);
                Intent intent = new Intent(Main.this, MainFCGames.class);
                startActivity(intent);


                finish();
            }
        });
    }

    //Firebase Remote settings

    // Compares the installed version code with the one from remote config
    private void checkforupdate() {
        // The double is truncated by the cast. For example, a remote value of 12.7 becomes 12: an
        // installed code of 11 then shows the dialog, while 12 or higher shows the toast.
        int server_version = (int) firebaseRemoteConfig.getDouble(LAST_APP_VERSION_KEY);
        // Only a strictly lower installed code leads to the dialog. If the package lookup failed,
        // the -1 it returns is lower than any remote value of zero or more, so the dialog appears
        // in that case too.
        if (getCurrenVersionCode() < server_version) {
            // The dialog has only a positive button. Because it is cancelable, the back key
            // dismisses it and leaves the user on this menu.
            new AlertDialog.Builder(this)
                    .setPositiveButton("ຕົກລົງ", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            Intent intent = new Intent(Main.this, MainPDF.class);
                            intent.putExtra("ViewType","book2");
                            startActivity(intent);

                            finish();
                        }
                    })
                    .setTitle("ການອັບເດດແອັບ")
                    .setMessage("ສະບາຍດີ ທ່ານຕ້ອງການກວດຫາການອັບເດດແອັບບໍ?")
                    .setCancelable(true)
                    .show();
        }
        else {
            FBToast.successToast(this, "ແອັບຂອງທ່ານເວີຊັນລ້າສຸດແລ້ວ", Toast.LENGTH_SHORT);
        }
    }

    /**
     * Reads versionCode for this app's own package. If NameNotFoundException is thrown, the stack
     * trace is printed and -1 is returned instead.
     */
    private int getCurrenVersionCode(){
        int versionInteger = -1;
        PackageInfo appPackageInfo;
        try {
            appPackageInfo = getPackageManager().getPackageInfo(getPackageName(),0);
            return appPackageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return  versionInteger;
        }
    }

    /**
     * Back never finishes Main directly; it only opens the confirmation dialog.
     */
    public void onBackPressed() {
        backButtonHandler();
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    public void backButtonHandler() {
        // Shows the launcher icon. setCancelable(false) means back cannot dismiss the dialog, so
        // the user has to choose one of its two buttons.
        SweetAlertDialog pDialog = new SweetAlertDialog(Main.this, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
        pDialog.setCustomImage(R.mipmap.ic_launcher);
        pDialog.setTitleText("ຕ້ອງການອອກຈາກແອັບແທ້ບໍ ?");
        pDialog.setConfirmText("ຕົກລົງ");
        pDialog.setCancelable(false);
        pDialog.isShowCancelButton();
        pDialog.setCancelText("ຍົກເລີກ");
        pDialog.show();
        pDialog.setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                sweetAlertDialog.cancel();

            }
        });
        pDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                // The dialog is cancelled before finish so that it does not outlive the activity
                // that owns it.
                sweetAlertDialog.cancel();
                finish();
            }
        });
    }
}
