/*
 * Receives the button code or item index chosen in a dialog shown by IDialog.
 */
package net.duohuo.core.dialog;

public interface DialogCallBack {
    void onClick(int which);
}
