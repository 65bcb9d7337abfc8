/*
 * Runs the app's start and log in through its own screens against the stub server, which is reset
 * before each test. launch() starts the splash and runs its clock on, so it checks the version and
 * starts the next screen. logIn() follows that screen, types the credentials and returns whatever
 * the login starts next, and other tests use this as their home screen. States such as a closed
 * platform or a newer version are set on the server through StubServer.control before launching.
 */
package com.valreza.ticketing.revamping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.valreza.ticketing.R;
import com.valreza.ticketing.testing.App;
import com.valreza.ticketing.testing.StubServer;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start (launcher, version and session check) and log in, against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class StartAndLoginTest {

    @Before
    public void freshServer() throws Exception {
        StubServer.startFresh();
    }

    /** Starts the launcher and lets its 5 s splash run out, so that it checks the version. */
    static SplashActivity launch() {
        SplashActivity splash = App.start(SplashActivity.class);
        App.pass(Duration.ofSeconds(6));
        return splash;
    }

    /** Log in through the app's own screens: launcher, then the login screen, then home. */
    static Activity logIn(String phone, String password) throws Exception {
        Activity login = App.next(launch());
        App.type(login, R.id.edtMobileNo, phone);
        App.type(login, R.id.edtPassword, password);
        App.click(login, R.id.btnLoginNow);
        return App.next(login);
    }

    @Test
    public void freshInstallEndsOnTheLoginScreen() {
        assertEquals(NewUserLoginActivity.class.getName(), App.nextScreenName(launch()));
    }

    @Test
    public void storedActiveUserGoesStraightHome() throws Exception {
        assertEquals(NewHomeScreen.class, logIn("03001234567", "secret1").getClass());

        // The session stored by the first login lasts into a second launch, which skips the login
        // screen.
        assertEquals(NewHomeScreen.class.getName(), App.nextScreenName(launch()));
    }

    @Test
    public void inactivePlatformShowsTheServersBlockingMessage() throws Exception {
        // Turns the platform inactive on the server, with a message the splash must show. The
        // message is URL-encoded in the query.
        StubServer.control("POST", "/_test/version?active=0&message=Closed%20for%20maintenance");
        launch();
        App.waitFor("the blocking message", () -> App.dialogText().contains("Closed for maintenance"));
    }

    @Test
    public void newerServerVersionAsksForTheUpdate() throws Exception {
        StubServer.control("POST", "/_test/version?version=192");
        launch();
        App.waitFor("the update dialog", () -> App.dialogText().contains("new version"));
    }

    @Test
    public void wrongPasswordShowsTheServersMessageAndEmptyFieldsTheClientsCheck() throws Exception {
        Activity login = App.next(launch());
        App.type(login, R.id.edtMobileNo, "03001234567");
        App.click(login, R.id.btnLoginNow);
        // With no password typed, the client's own check answers with the minimum-length message.
        assertEquals(login.getString(R.string.enter_password_min), App.latestToast());

        App.type(login, R.id.edtPassword, "wrong");
        App.click(login, R.id.btnLoginNow);
        // The server's answer comes later, so the wait lasts until the toast differs from the
        // client's message.
        App.waitFor("the server's refusal", () -> !App.latestToast().equals(login.getString(R.string.enter_password_min)));
        assertTrue(App.latestToast(), App.latestToast().toLowerCase().contains("password"));
    }
}
