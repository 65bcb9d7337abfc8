package com.valreza.ticketing;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.valreza.ticketing.revamping.SplashActivity;
import com.valreza.ticketing.testing.App;
import com.valreza.ticketing.testing.StubServer;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start (README): runs the replacement server and the launcher under Robolectric through its real start,
 * printing what each screen shows and writing a PNG of it to target/screens. With -Dstart.login=phone:password
 * it logs in on the login screen and goes on to the home screen. Not one of the tests: run it by name.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        StubServer.startFresh();
        Activity screen = App.start(SplashActivity.class);
        show(screen);
        // Gives the splash screen six seconds, so App.next finds the screen the splash hands over
        // to.
        App.pass(Duration.ofSeconds(6));
        screen = App.next(screen);
        show(screen);
        String login = System.getProperty("start.login", "");
        // Without a colon (the default is empty) the login is skipped. The split is at the first
        // colon, so the password may itself contain colons.
        if (login.contains(":")) {
            App.type(screen, R.id.edtMobileNo, login.substring(0, login.indexOf(':')));
            App.type(screen, R.id.edtPassword, login.substring(login.indexOf(':') + 1));
            App.click(screen, R.id.btnLoginNow);
            screen = App.next(screen);
            // Passes two more seconds so the home screen has loaded before it is printed and
            // drawn.
            App.pass(Duration.ofSeconds(2));
            show(screen);
        }
    }

    private static void show(Activity screen) throws Exception {
        App.waitFor("the screen to settle", () -> true);
        String name = screen.getClass().getSimpleName();
        System.out.println("=== " + name + ": " + App.screenText(screen));
        String dialog = App.dialogText();
        if (!dialog.isEmpty()) {
            System.out.println("    dialog: " + dialog);
        }
        View root = screen.getWindow().getDecorView();
        // createBitmap throws on a zero width or height, which a window not yet laid out has, so
        // each side is at least 1.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File folder = new File("target/screens");
        folder.mkdirs();
        // The PNG is named by the activity's simple name, so a screen shown twice overwrites its
        // first picture.
        try (FileOutputStream out = new FileOutputStream(new File(folder, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
