/*
 * Intercepts the back key on the screen showing the activity_pdfreader_files layout and asks for
 * confirmation before leaving. Confirming opens MainPDF and finishes this activity. Declining only
 * closes the dialog, so the user stays on this screen.
 */
package com.dorvodor.aealaos.eclassroom;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class PDFReaderFiles extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdfreader_files);

    }
    /**
     * super.onBackPressed is never called, so the back key alone never closes the activity. The
     * fade transition is requested right after the dialog appears, before the user has chosen
     * anything.
     */
    @Override
    public void onBackPressed() {
        backButtonHandler();
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }
    public void backButtonHandler() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(PDFReaderFiles.this);
        alertDialogBuilder.setMessage("ຕ້ອງການອອກຈາກໜ້າອ່ານແທ້ບໍ !!");
        alertDialogBuilder.setPositiveButton("ອອກ",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface arg0, int arg1) {
                        // Leaving starts a fresh MainPDF instead of popping back to an earlier
                        // one, and finish removes this screen from the back stack.
                        Intent intent = new Intent(PDFReaderFiles.this, MainPDF.class);
                        startActivity(intent);
                        finish();
                    }
                });

        alertDialogBuilder.setNegativeButton("ບໍ່ອອກ", new DialogInterface.OnClickListener(){
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        AlertDialog alertDialog = alertDialogBuilder.create();

        // show alert
        alertDialog.show();
    }
}
