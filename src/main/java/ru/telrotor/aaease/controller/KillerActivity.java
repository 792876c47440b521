/*
 * Shuts the app down on creation: it ends its task and affinity activities, then kills its own
 * process.
 */
package ru.telrotor.aaease.controller;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class KillerActivity extends AppCompatActivity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finishAndRemoveTask();
        finishAffinity();
        finish();
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
