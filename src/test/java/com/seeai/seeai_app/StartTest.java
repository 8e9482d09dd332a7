package com.seeai.seeai_app;

import static org.junit.Assert.assertEquals;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.MethodChannelResult;
import unnamed.PlatformMethodCall;

/**
 * The start command: launches MainActivity and, playing the engine's part, hands its handler one
 * method call (-Dcall, default readApkVersion) with its path argument (-Dpath, default the app's
 * own resource package) and prints the reply.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        String call = System.getProperty("call", "readApkVersion");
        String path = System.getProperty("path", "target/app.apk");
        Object[] reply = new Object[1];
        activity.methodHandler.onMethodCall(new PlatformMethodCall(call, Collections.singletonMap("path", path)), new MethodChannelResult() {
            public void success(Object result) {
                System.out.println(reply[0] = result);
            }

            public void error(String code, String message, Object details) {
                System.out.println(reply[0] = "error " + code + ": " + message);
            }

            public void notImplemented() {
                System.out.println(reply[0] = "not implemented");
            }
        });
        if (System.getProperty("call") == null && System.getProperty("path") == null) {
            assertEquals("{packageName=com.seeai.seeai_app, versionName=1.0.0, versionCode=1}", String.valueOf(reply[0]));
        }
    }
}
