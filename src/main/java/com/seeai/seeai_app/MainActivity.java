package com.seeai.seeai_app;

import android.app.Activity;
import android.os.Bundle;

import unnamed.PigeonHandler;

/**
 * The app's only screen. When Android creates it, it makes its PigeonHandler the handler of the
 * method calls that the channel hands in; the channel's caller reaches it through methodHandler.
 */
public class MainActivity extends Activity {
    public PigeonHandler methodHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        methodHandler = new PigeonHandler(0, this);
    }
}
