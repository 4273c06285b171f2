/*
 * Starts Stetho with its default settings when the application process is created.
 */
package com.norvotro.recipesapp;

import android.app.Application;

import com.facebook.stetho.Stetho;

public class MyApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        Stetho.initializeWithDefaults(this);
    }
}
