/*
 * Builds title-less, cancelable dialogs over the given activity. All four share one layout and one
 * ImageView and differ only in which animated drawable Glide loads into it. Each show method
 * replaces the dialog field, so hideDialog reaches only the most recent dialog. Glide is told to
 * skip both its memory and disk caches on every load.
 */
package com.dorvodor.aealaos.eclassroom;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;

public class ViewDialogHappySad {
    Activity activity;
    Dialog dialog;


    public ViewDialogHappySad(Activity activity) {
        this.activity = activity;
    }

    public void showDialogHappy1() {
        dialog = new Dialog(activity);
        // Window features must be requested before setContentView; Android throws if this call
        // comes afterwards.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE); //Removing title bar
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.cus_dialog_happy_sad);
        // A transparent window background means only the layout's own content is drawn, without
        // the default dialog background.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ImageView imageViewHappy = dialog.findViewById(R.id.custom_loading_imageView_happy);
        // This Glide 3 target plays animated GIF drawables in the view instead of showing a single
        // still frame.
        GlideDrawableImageViewTarget imageViewTarget = new GlideDrawableImageViewTarget(imageViewHappy);
        // Both cache layers are disabled, so every show decodes the resource again.
        Glide.with(activity).load(R.drawable.happygif6).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(imageViewTarget);
        dialog.show();

    }
    public void showDialogHappy3() {
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE); //Removing title bar
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.cus_dialog_happy_sad);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ImageView imageViewHappy = dialog.findViewById(R.id.custom_loading_imageView_happy);
        GlideDrawableImageViewTarget imageViewTarget = new GlideDrawableImageViewTarget(imageViewHappy);
        Glide.with(activity).load(R.drawable.happygif7).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(imageViewTarget);
        dialog.show();
    }



    public void showDialogSad1() {
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE); //Removing title bar
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.cus_dialog_happy_sad);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The sad dialogs look up the happy ImageView id because all four methods share one
        // layout.
        ImageView imageViewSad = dialog.findViewById(R.id.custom_loading_imageView_happy);
        GlideDrawableImageViewTarget imageViewTarget = new GlideDrawableImageViewTarget(imageViewSad);
        Glide.with(activity).load(R.drawable.sadgif3).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(imageViewTarget);
        dialog.show();


    }

    public void showDialogSad2() {
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE); //Removing title bar
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.cus_dialog_happy_sad);
        ImageView imageViewSad = dialog.findViewById(R.id.custom_loading_imageView_happy);
        GlideDrawableImageViewTarget imageViewTarget = new GlideDrawableImageViewTarget(imageViewSad);

        // Unlike the other three methods, this one sets the background after the view lookup. The
        // order does not matter, since both steps come before show.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Glide.with(activity).load(R.drawable.sadgif4).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(imageViewTarget);

        dialog.show();
    }


    /**
     * Dismisses only the dialog from the latest show call, and earlier ones are no longer
     * referenced. Calling this before any show throws a NullPointerException.
     */
    public void hideDialog() {
        dialog.dismiss();
    }

}
