/*
 * Turns switch toggles into stored preferences: the constructor builds a SharedClass from the
 * context, and each listener made by setChangeSwitch saves the switch's checked state as a boolean
 * under its key on every toggle.
 */
package ru.telrotor.aaease.utils.helpers;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.CompoundButton;

public class HelpersEvent {

    public Context mContext;
    public SharedClass sharedClass;

    @SuppressLint("CommitPrefEdits")
    public  HelpersEvent(Context mContext) {
        this.mContext = mContext;
        this.sharedClass = new SharedClass(this.mContext);
    }


    public CompoundButton.OnCheckedChangeListener setChangeSwitch(final String key) {
        return (buttonView, isChecked) -> sharedClass.set(key, isChecked);
    }

}
