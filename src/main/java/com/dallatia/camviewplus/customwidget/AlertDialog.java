/*
 * Wraps the support library's AlertDialog.Builder behind a chainable API in which each setter
 * forwards to the builder and returns this. show creates and shows a new dialog from the builder
 * every time it is called.
 */
package com.dallatia.camviewplus.customwidget;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

/**
 * The app's alert dialog, built in steps. A button closes the dialog, then runs its listener with
 * the button's view.
 */
public class AlertDialog {
    private android.support.v7.app.AlertDialog.Builder builder;

    public AlertDialog(Context context) {
        builder = new android.support.v7.app.AlertDialog.Builder(context);
    }

    /**
     * Returns this unchanged, so a chain may start with new AlertDialog(context).builder().
     */
    public AlertDialog builder() {
        return this;
    }

    public AlertDialog setTitle(int titleId) {
        builder.setTitle(titleId);
        return this;
    }

    public AlertDialog setMsg(int msgId) {
        builder.setMessage(msgId);
        return this;
    }

    public AlertDialog setPositiveButton(int textId, View.OnClickListener listener) {
        builder.setPositiveButton(textId, onButton(listener));
        return this;
    }

    public AlertDialog setNegativeButton(int textId, View.OnClickListener listener) {
        builder.setNegativeButton(textId, onButton(listener));
        return this;
    }

    public AlertDialog setCancelable(boolean cancelable) {
        builder.setCancelable(cancelable);
        return this;
    }

    public void show() {
        builder.show();
    }

    /**
     * Adapts a view listener to a dialog listener: which is the button constant, such as
     * BUTTON_POSITIVE, and getButton turns it into that button's view. The cast holds because the
     * builder creates a support AlertDialog. A null listener is not checked and throws when the
     * button is clicked.
     */
    private static DialogInterface.OnClickListener onButton(final View.OnClickListener listener) {
        return new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                listener.onClick(((android.support.v7.app.AlertDialog) dialog).getButton(which));
            }
        };
    }
}
