package unnamed;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInstaller;
import android.os.Build;

import com.seeai.seeai_app.MainActivity;

import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Installs the APK at path with the platform's package installer, off the main thread, and answers
 * the call once, on the main thread: success(successText) when the installer reports success, else
 * error "install_failed" with failureText and the installer's or the exception's message. Either
 * text may be null.
 */
public final class InstallTask extends BroadcastReceiver implements Runnable {
    private final String path;
    private final MainActivity activity;
    private final String successText;
    private final String failureText;
    private final MethodChannelResult result;

    public InstallTask(String path, MainActivity activity, String successText, String failureText, MethodChannelResult result) {
        this.path = path;
        this.activity = activity;
        this.successText = successText;
        this.failureText = failureText;
        this.result = result;
    }

    @Override
    public void run() {
        try {
            PackageInstaller installer = activity.getPackageManager().getPackageInstaller();
            int sessionId = installer.createSession(new PackageInstaller.SessionParams(PackageInstaller.SessionParams.MODE_FULL_INSTALL));
            try (PackageInstaller.Session session = installer.openSession(sessionId); InputStream in = new FileInputStream(path)) {
                try (OutputStream out = session.openWrite("base.apk", 0, -1)) {
                    byte[] buffer = new byte[65536];
                    for (int count; (count = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, count);
                    }
                }
                // The installer reports the outcome with a broadcast to this task, on the main thread.
                String action = activity.getPackageName() + ".INSTALL_RESULT." + sessionId;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    activity.registerReceiver(this, new IntentFilter(action), Context.RECEIVER_NOT_EXPORTED);
                } else {
                    activity.registerReceiver(this, new IntentFilter(action));
                }
                Intent intent = new Intent(action).setPackage(activity.getPackageName());
                session.commit(PendingIntent.getBroadcast(activity, sessionId, intent, PendingIntent.FLAG_MUTABLE).getIntentSender());
            }
        } catch (Exception e) {
            activity.runOnUiThread(() -> result.error("install_failed", failureText, e.toString()));
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        int status = intent.getIntExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_FAILURE);
        if (status == PackageInstaller.STATUS_PENDING_USER_ACTION) {
            // The user is asked to confirm; the outcome comes in a later broadcast.
            Intent confirm = intent.getParcelableExtra(Intent.EXTRA_INTENT);
            activity.startActivity(confirm.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            return;
        }
        activity.unregisterReceiver(this);
        if (status == PackageInstaller.STATUS_SUCCESS) {
            result.success(successText);
        } else {
            result.error("install_failed", failureText, intent.getStringExtra(PackageInstaller.EXTRA_STATUS_MESSAGE));
        }
    }
}
