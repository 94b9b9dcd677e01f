package com.jalnevex.karsada.app;

import android.app.Application;

import com.android.volley.RequestQueue;

/** The application: holds the shared request queue, created on first use. */
public class AppController extends Application {
    public static AppController instance;
    public RequestQueue requestQueue;

    @Override
    public void onCreate() {
        super.onCreate();
        synchronized (AppController.class) {
            instance = this;
        }
    }
}
