/*
 * Wraps an activity and a package-visible dialog. hideDialog dismisses that dialog, so the dialog
 * must be assigned elsewhere first, because this class never creates one.
 */
package com.dorvodor.aealaos.eclassroom;

import android.app.Activity;
import android.app.Dialog;

public class ViewDialog {
        Activity activity;
       Dialog dialog;

        public ViewDialog(Activity activity) {
            this.activity = activity;
        }

        public void hideDialog() {
            dialog.dismiss();
        }

    }
