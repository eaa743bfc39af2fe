// Stand-in for the legacy fork com.ontbee.legacyforks SweetAlertDialog, which no registry serves:
// it hands on to cn.pedant.SweetAlert.SweetAlertDialog, with click listeners that take this type.
package com.ontbee.legacyforks.cn.pedant.SweetAlert;

import android.content.Context;

public class SweetAlertDialog extends cn.pedant.SweetAlert.SweetAlertDialog {

    public interface OnSweetClickListener {
        void onClick(SweetAlertDialog sweetAlertDialog);
    }

    public SweetAlertDialog(Context context, int alertType) {
        super(context, alertType);
    }

    public SweetAlertDialog setCancelClickListener(final OnSweetClickListener listener) {
        super.setCancelClickListener(dialog -> listener.onClick(this));
        return this;
    }

    public SweetAlertDialog setConfirmClickListener(final OnSweetClickListener listener) {
        super.setConfirmClickListener(dialog -> listener.onClick(this));
        return this;
    }
}
