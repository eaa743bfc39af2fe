// Stand-in for com.tfb.fbtoast.FBToast, which no registry serves: each call shows a plain Toast
// with the given text and length.
package com.tfb.fbtoast;

import android.content.Context;
import android.widget.Toast;

public class FBToast {

    public static void successToast(Context context, String message, int length) {
        Toast.makeText(context, message, length).show();
    }

    public static void errorToast(Context context, String message, int length) {
        Toast.makeText(context, message, length).show();
    }

    public static void infoToast(Context context, String message, int length) {
        Toast.makeText(context, message, length).show();
    }

    public static void warningToast(Context context, String message, int length) {
        Toast.makeText(context, message, length).show();
    }
}
