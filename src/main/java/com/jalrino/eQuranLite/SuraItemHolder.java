/*
 * Holds the views of one row: several text views, an icon, a check box and a layout. All fields
 * are public and mutable, and each stays null until assigned.
 */
package com.jalrino.eQuranLite;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class SuraItemHolder {
    public TextView indexText;
    public TextView rtlTranslationText;
    public TextView spaceHolder;
    public ImageView icon;
    public CheckBox checkBox;
    public RelativeLayout container;
    public TextView ayahText;
    public TextView ltrTranslationText;
    public TextView suraIndexText;
}
