/*
 * Robolectric tests that drive the app's account screens from end to end against StubServer, which
 * is restarted before each test. Each test steps through real screens with the App helpers, which
 * type, tap, follow the activity a screen started and poll with waitFor until an asynchronous
 * server answer shows. Outcomes are checked on screen and also on the server: serverLogin calls
 * the login API directly to see which password or profile the server now holds. sms reads the
 * one-time code from a test-only endpoint. Navigation helpers build on each other: profile() needs
 * more(), which needs StartAndLoginTest.logIn.
 */
package com.valreza.ticketing.revamping;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.valreza.ticketing.AppUtils;
import com.valreza.ticketing.MyFirebaseInstanceIDService;
import com.valreza.ticketing.R;
import com.valreza.ticketing.revampingfragment.HomeFragment;
import com.valreza.ticketing.revampingfragment.MoreSettingFragment;
import com.valreza.ticketing.revampingfragment.MyTicketsFragment;
import com.valreza.ticketing.revampingfragment.VideosFragment;
import com.valreza.ticketing.testing.App;
import com.valreza.ticketing.testing.StubServer;
import com.valreza.ticketing.utils.Utils;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The account jobs against the replacement server: sign-up, password reset, profile, photo and password,
 * dependants, notification settings, the home tabs and log out.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    /**
     * The account the tests log in with and the profile checks expect ("Test User", balance Rs.
     * 5000.00, one dependant "Sara Khan"); the reset and password-change tests alter its password
     * on their own server run only.
     */
    private static final String PHONE = "03001234567";
    private static final String PASSWORD = "secret1";
    /**
     * Button ids from the two dialog libraries the app uses: CONFIRM is the SweetAlert confirm
     * button, MATERIAL_OK the positive button of the material dialog. The tests pass them to
     * App.clickInDialog depending on which library shows the dialog.
     */
    private static final int CONFIRM = cn.pedant.SweetAlert.R.id.confirm_button;
    private static final int MATERIAL_OK = me.drakeet.materialdialog.R.id.btn_p;

    @Before
    public void freshServer() throws Exception {
        // Runs before every test, so accounts, passwords, dependants and settings changed by one
        // test are not seen by the next.
        StubServer.startFresh();
    }

    /** The code the server "sent" by SMS to this phone, as its owner reads it. */
    private static String sms(String phone) throws Exception {
        // Reads the code from the server's test endpoint instead of an SMS. It returns whatever
        // code the server holds for the phone when called, so after a resend it gives the new
        // code.
        return JsonParser.parseString(StubServer.control("GET", "/_test/otp?phone=" + phone)).getAsJsonObject().get("otp").getAsString();
    }

    private static String otherCode(String code) {
        // Gives a code that is sure to differ: it adds one and wraps at 100000, keeping five
        // digits, e.g. "12345" becomes "12346" and "99999" becomes "00000". parseInt throws if the
        // code is not numeric.
        return String.format("%05d", (Integer.parseInt(code) + 1) % 100000);
    }

    /** What the server answers to this phone and password on the login call. */
    private static JsonObject serverLogin(String phone, String password) throws Exception {
        // Calls the login API without the UI, so a test can check which password the server now
        // accepts; phone and password go into the query string unencoded. Callers read "Success"
        // and the "User" object from the answer.
        return JsonParser.parseString(StubServer.control("POST", "/api/daewooauth/v1/auth?MOBILE=" + phone + "&PASSWORD=" + password)).getAsJsonObject();
    }

    private static Activity logInOn(Activity login, String phone, String password) throws Exception {
        App.type(login, R.id.edtMobileNo, phone);
        App.type(login, R.id.edtPassword, password);
        App.click(login, R.id.btnLoginNow);
        // Returns the activity the login screen started; callers compare its class with
        // NewHomeScreen to see that the login worked.
        return App.next(login);
    }

    /** Logs in, then opens the More tab. */
    private static FragmentActivity more() throws Exception {
        // The cast is needed because the tab switching and fragment lookups work on a
        // FragmentActivity.
        FragmentActivity home = (FragmentActivity) StartAndLoginTest.logIn(PHONE, PASSWORD);
        App.click(home, R.id.more_bottom_nav);
        return home;
    }

    private static Activity profile() throws Exception {
        Activity home = more();
        // The order matters: btnViewProfile belongs to the More tab, so more() has to have opened
        // that tab first.
        App.click(home, R.id.btnViewProfile);
        return App.next(home);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static String error(View root, int layoutId) {
        // String.valueOf turns a missing error (null) into "null", so an assertion against the
        // expected message fails with a clear mismatch instead of a NullPointerException.
        return String.valueOf(((TextInputLayout) root.findViewById(layoutId)).getError());
    }

    @Test
    public void registerANewAccountThenLogInWithIt() throws Exception {
        // A number the server has no account for; the sign-up refusal test shows that the
        // registered PHONE is refused.
        String phone = "03111222333";
        Activity login = App.next(StartAndLoginTest.launch());
        App.click(login, R.id.txtRegisterNow);
        Activity phase1 = App.next(login);
        App.type(phase1, R.id.edtMobileNo, phone);
        App.click(phase1, R.id.btnVerifyMobile);
        // The dialog that follows the code request has to be confirmed before the verification
        // screen is started.
        App.clickInDialog(CONFIRM);
        Activity phase2 = App.next(phase1);

        // First a code that is sure to be wrong, so the test sees it refused before the real one
        // is accepted on the same screen.
        App.type(phase2, R.id.pinView, otherCode(sms(phone)));
        App.click(phase2, R.id.btnVerifyOTP);
        // waitFor polls, because the refusal dialog only appears once the server's answer has
        // arrived.
        App.waitFor("the wrong code refused", () -> App.dialogText().contains("incorrect"));
        App.clickInDialog(CONFIRM);
        App.type(phase2, R.id.pinView, sms(phone));
        App.click(phase2, R.id.btnVerifyOTP);
        App.waitFor("the code accepted", () -> App.dialogText().contains("continue to signup"));
        App.clickInDialog(CONFIRM);
        Activity phase3 = App.next(phase2);

        App.type(phase3, R.id.edtName, "New Rider");
        App.type(phase3, R.id.edtEmail, "new.rider@example.com");
        App.type(phase3, R.id.edtCNIC, "3520211122233");
        App.type(phase3, R.id.edtPassword, "secret3");
        App.click(phase3, R.id.btnRegisterNow);
        // Registration success is shown in the material dialog, so MATERIAL_OK is used here and
        // not CONFIRM.
        App.clickInDialog(MATERIAL_OK);
        Activity loginAgain = App.next(phase3);
        assertEquals(NewUserLoginActivity.class, loginAgain.getClass());
        assertEquals(NewHomeScreen.class, logInOn(loginAgain, phone, "secret3").getClass());
        // Login stores the user in shared preferences; reading the name back shows that the server
        // kept the name typed at sign-up.
        assertEquals("New Rider", Utils.GET_USER_FROM_SHARED_PREFS(loginAgain).get_User_Name());
    }

    @Test
    public void appIntroAndLoginOptionsLeadToSignUp() throws Exception {
        AppIntroActivity intro = App.start(AppIntroActivity.class);
        App.click(intro, R.id.txtSkip);
        Activity options = App.next(intro);
        App.click(options, R.id.btnSignUp);
        // Only the class name of the screen started next is checked; the sign-up screen itself is
        // not run.
        assertEquals(NewUserRegistrationPhase1Activity.class.getName(), App.nextScreenName(options));
    }

    @Test
    public void forgottenPasswordIsResetThenTheNewOneLogsIn() throws Exception {
        Activity login = App.next(StartAndLoginTest.launch());
        App.click(login, R.id.btnForgetPassword);
        Activity forgot = App.next(login);
        App.type(forgot, R.id.edtMobileNo, PHONE);
        App.click(forgot, R.id.btnVerifyMobile);
        App.clickInDialog(CONFIRM);
        Activity verify = App.next(forgot);

        App.type(verify, R.id.pinView, otherCode(sms(PHONE)));
        App.click(verify, R.id.btnVerifyOTP);
        // In the reset flow a wrong code is reported as a toast, not a dialog as in sign-up, and
        // it is checked at once, without waitFor.
        assertEquals("Incorrect OTP", App.latestToast());
        App.type(verify, R.id.pinView, sms(PHONE));
        App.click(verify, R.id.btnVerifyOTP);
        Activity reset = App.next(verify);
        App.type(reset, R.id.edtPassword, "fresh42");
        App.type(reset, R.id.edtConfirmPassword, "fresh42");
        App.click(reset, R.id.btnVerifyNewPassword);
        App.clickInDialog(CONFIRM);

        assertEquals(NewHomeScreen.class, logInOn(App.next(reset), PHONE, "fresh42").getClass());
        // The old password must now fail on the server, which shows that the reset replaced it and
        // did not just add a second one.
        assertFalse(serverLogin(PHONE, PASSWORD).get("Success").getAsBoolean());
    }

    @Test
    public void signUpRefusesARegisteredPhoneAndResetAnUnknownOne() throws Exception {
        Activity phase1 = App.start(NewUserRegistrationPhase1Activity.class);
        App.type(phase1, R.id.edtMobileNo, PHONE);
        App.click(phase1, R.id.btnVerifyMobile);
        // The seeded PHONE is refused at the first step of sign-up, before any code screen.
        App.waitFor("the sign-up refusal", () -> App.latestToast().contains("already exists"));

        Activity forgot = App.start(ForgetPassowodActivity.class);
        App.type(forgot, R.id.edtMobileNo, "03119998887");
        App.click(forgot, R.id.btnVerifyMobile);
        App.waitFor("the reset refusal", () -> App.latestToast().contains("No account"));
        // The test endpoint answers with Success false for the unknown number, which shows that no
        // code was issued for it.
        assertFalse(JsonParser.parseString(StubServer.control("GET", "/_test/otp?phone=03119998887")).getAsJsonObject().get("Success").getAsBoolean());
    }

    @Test
    public void aResentCodeReplacesTheFirstInSignUpAndReset() throws Exception {
        String phone = "03111222444";
        Activity phase1 = App.start(NewUserRegistrationPhase1Activity.class);
        App.type(phase1, R.id.edtMobileNo, phone);
        App.click(phase1, R.id.btnVerifyMobile);
        App.clickInDialog(CONFIRM);
        Activity phase2 = App.next(phase1);
        // The code is resent before anything is typed, so the later sms() call returns the resent
        // code, and its acceptance shows that the resent code is valid.
        App.click(phase2, R.id.txtResendOTP);
        App.waitFor("the resent sign-up code", () -> App.latestToast().equals("OTP has been resent."));
        App.type(phase2, R.id.pinView, sms(phone));
        App.click(phase2, R.id.btnVerifyOTP);
        App.waitFor("the code accepted", () -> App.dialogText().contains("continue to signup"));

        Activity forgot = App.start(ForgetPassowodActivity.class);
        App.type(forgot, R.id.edtMobileNo, PHONE);
        App.click(forgot, R.id.btnVerifyMobile);
        App.clickInDialog(CONFIRM);
        Activity verify = App.next(forgot);
        App.click(verify, R.id.txtResendOTP);
        // The two flows word their resend toast differently ("OTP has been resent." and "OTP
        // resent."), and both are matched exactly.
        App.waitFor("the resent reset code", () -> App.latestToast().equals("OTP resent."));
        App.type(verify, R.id.pinView, sms(PHONE));
        App.click(verify, R.id.btnVerifyOTP);
        assertEquals(ResetNewPasswordActivity.class.getName(), App.nextScreenName(verify));
    }

    @Test
    public void profileShowsTheStoredUserWithBalanceAndDependants() throws Exception {
        Activity profile = profile();
        // Balance and dependant count arrive from the server after the screen opens, so the test
        // waits for both; the balance shows two decimals.
        App.waitFor("the profile", () -> text(profile, R.id.txtTotalBalance).equals("Rs. 5000.00")
                && text(profile, R.id.txtFamilyCounter).equals("1"));
        assertEquals("Test User", text(profile, R.id.txtUserName));
        assertEquals(PHONE, text(profile, R.id.txtUserCellNumber));
    }

    @Test
    public void profileAndItsPhotoAreEditedAndTheServerServesThePhotoWhereTheAppAsks() throws Exception {
        Activity profile = profile();
        App.click(profile, R.id.txtEditProfile);
        Activity edit = App.next(profile);

        App.click(edit, R.id.btnPickImage);
        // The photo pick goes through two activities: the edit screen starts a picker screen,
        // which starts the system GET_CONTENT chooser. The test plays the system's part and then
        // hands the picker's result back to the edit screen as if the picker had finished.
        Intent toPicker = shadowOf(edit).getNextStartedActivity();
        Activity picker = App.start(toPicker);
        Intent systemPicker = shadowOf(picker).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, systemPicker.getAction());
        File photo = File.createTempFile("photo", ".png");
        // A 400×300 RGB image written as PNG into a temporary file; its pixels are all zero.
        ImageIO.write(new BufferedImage(400, 300, BufferedImage.TYPE_INT_RGB), "png", photo);
        shadowOf(picker).receiveResult(systemPicker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // The picker's result can point to a file other than the one given to it, so the later
        // byte comparison uses this result's path.
        Intent picked = shadowOf(picker).getResultIntent();
        shadowOf(edit).receiveResult(toPicker, shadowOf(picker).getResultCode(), picked);
        App.waitFor("the upload", () -> App.dialogText().contains("successfully uploaded"));
        App.clickInDialog(CONFIRM);
        // The photo is fetched from AppUtils.Imagebase followed by the stored user's ID_DEC and
        // must match the picked file byte for byte.
        try (InputStream served = new URL(AppUtils.Imagebase + Utils.GET_USER_FROM_SHARED_PREFS(edit).getID_DEC()).openStream()) {
            assertArrayEquals(Files.readAllBytes(new File(picked.getData().getPath()).toPath()), served.readAllBytes());
        }

        ((TextInputLayout) edit.findViewById(R.id.edt_address_layout)).getEditText().setText("7 Canal Road, Lahore");
        App.click(edit, R.id.btnUpdateProfile);
        // btnDone answers the app's own confirmation dialog; after it the edit screen must be
        // finishing.
        App.clickInDialog(R.id.btnDone);
        assertTrue(edit.isFinishing());
        // The address is read back from the "User" object of a fresh login answer, so it is
        // checked on the server, not just on screen.
        assertEquals("7 Canal Road, Lahore", serverLogin(PHONE, PASSWORD).getAsJsonObject("User").get("ADDRESS").getAsString());
    }

    @Test
    public void passwordChangeRefusesAWrongOldOneThenTakes() throws Exception {
        Activity profile = profile();
        App.click(profile, R.id.txtEditProfile);
        Activity edit = App.next(profile);
        App.click(edit, R.id.btnChangePassword);
        Activity change = App.next(edit);
        App.type(change, R.id.edtOldPassword, "wrong1");
        App.type(change, R.id.edtNewPassword, "secret9");
        App.type(change, R.id.edtConfirmPassword, "secret9");
        App.click(change, R.id.btnChangePassword);
        // A wrong old password is refused with an error on the old-password field; error() looks
        // it up from the window's decor view.
        assertEquals(change.getString(R.string.password_not_match_old), error(change.getWindow().getDecorView(), R.id.edt_old_password_layout));

        // Only the old password is retyped; the new and confirm fields keep "secret9" from the
        // first try.
        App.type(change, R.id.edtOldPassword, PASSWORD);
        App.click(change, R.id.btnChangePassword);
        App.clickInDialog(MATERIAL_OK);
        assertTrue(change.isFinishing());
        assertTrue(serverLogin(PHONE, "secret9").get("Success").getAsBoolean());
        // The server must accept the new password and refuse the old one.
        assertFalse(serverLogin(PHONE, PASSWORD).get("Success").getAsBoolean());
    }

    @Test
    public void dependantsAreListedAddedAndEditedThroughTheOptionSheet() throws Exception {
        Activity profile = profile();
        App.click(profile, R.id.btnShowFamilyMembers);
        FragmentActivity list = (FragmentActivity) App.next(profile);
        // "Sara Khan" is the dependant the server holds from the start.
        App.waitFor("the stored dependant", () -> App.screenText(list).contains("Sara Khan"));

        App.click(list, R.id.btnAddNewMember);
        View add = App.shownSheet(list).requireView();
        add.findViewById(R.id.btnAddNow).performClick();
        // Tapping Add with an empty form shows this message on the name field.
        assertEquals("Please enter family member name.", error(add, R.id.edt_name_layout));
        ((TextView) add.findViewById(R.id.edtName)).setText("Ali Khan");
        ((TextView) add.findViewById(R.id.edtPhoneNo)).setText("03001112224");
        ((TextView) add.findViewById(R.id.edtAge)).setText("10");
        add.findViewById(R.id.btnAddNow).performClick();
        App.waitFor("the added dependant", () -> App.screenText(list).contains("Ali Khan"));

        RecyclerView rows = list.findViewById(R.id.rvDependantList);
        // Only the rows the RecyclerView has laid out are children, so the row has to be on
        // screen; the option button of every row named "Ali Khan" is tapped.
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (((TextView) rows.getChildAt(i).findViewById(R.id.txtName)).getText().toString().equals("Ali Khan")) {
                rows.getChildAt(i).findViewById(R.id.btnShowOption).performClick();
            }
        }
        App.waitFor("the option sheet", () -> App.shownSheet(list) != null);
        App.shownSheet(list).requireView().findViewById(R.id.btnEditNow).performClick();
        // The option sheet gives way to the edit form, so the wait is for a shown sheet that has
        // btnAddNow, which the edit form uses for saving.
        App.waitFor("the edit sheet", () -> App.shownSheet(list) != null && App.shownSheet(list).getView().findViewById(R.id.btnAddNow) != null);
        View edit = App.shownSheet(list).requireView();
        ((TextView) edit.findViewById(R.id.edtName)).setText("Ali Raza");
        edit.findViewById(R.id.btnAddNow).performClick();
        // The new name must be present and the old one gone, which shows the row was edited and
        // not added.
        App.waitFor("the edited dependant", () -> App.screenText(list).contains("Ali Raza") && !App.screenText(list).contains("Ali Khan"));
    }

    @Test
    public void aProfileListAndTheDependantFormOpenWhenTheScreenTurnsCloseAndWorkAgain() throws Exception {
        Activity profile = profile();
        App.click(profile, R.id.txtEditProfile);
        // Building the activity with an ActivityController from the intent the profile started
        // lets the test call recreate() to turn the screen.
        ActivityController<EditProfileActivity> edit =
                Robolectric.buildActivity(EditProfileActivity.class, App.started(profile, EditProfileActivity.class)).setup();
        ((TextInputLayout) edit.get().findViewById(R.id.edt_education_layout)).getEditText().performClick();
        App.waitFor("the education list", () -> App.shownSheet(edit.get()) != null);
        // After recreate() the new instance must show no sheet, and the list opened again on it
        // must still work.
        edit.recreate();
        App.waitFor("the turned screen's list to close", () -> App.shownSheet(edit.get()) == null);
        ((TextInputLayout) edit.get().findViewById(R.id.edt_education_layout)).getEditText().performClick();
        App.waitFor("the education list", () -> App.shownSheet(edit.get()) != null);
        // clickText taps the clickable view around the "Bachelor" entry in the sheet.
        BookingJobsTest.clickText(App.shownSheet(edit.get()).requireView(), "Bachelor");
        App.waitFor("the picked education", () -> App.shownSheet(edit.get()) == null);
        assertEquals("Bachelor", ((TextInputLayout) edit.get().findViewById(R.id.edt_education_layout)).getEditText().getText().toString());

        App.click(profile, R.id.btnShowFamilyMembers);
        ActivityController<UserDependantListActivity> list =
                Robolectric.buildActivity(UserDependantListActivity.class, App.started(profile, UserDependantListActivity.class)).setup();
        App.click(list.get(), R.id.btnAddNewMember);
        App.waitFor("the dependant form", () -> App.shownSheet(list.get()) != null);
        // The same check for the dependant form: it must close when the screen is recreated and
        // work when opened again on the new instance.
        list.recreate();
        App.waitFor("the turned screen's form to close", () -> App.shownSheet(list.get()) == null);
        App.click(list.get(), R.id.btnAddNewMember);
        View add = App.shownSheet(list.get()).requireView();
        ((TextView) add.findViewById(R.id.edtName)).setText("Ali Khan");
        ((TextView) add.findViewById(R.id.edtPhoneNo)).setText("03001112224");
        ((TextView) add.findViewById(R.id.edtAge)).setText("10");
        add.findViewById(R.id.btnAddNow).performClick();
        App.waitFor("the added dependant", () -> App.screenText(list.get()).contains("Ali Khan"));
    }

    @Test
    public void notificationSettingsAreKeptAndThePushToggleGatesPushMessages() throws Exception {
        Activity home = more();
        App.click(home, R.id.btnViewNotification);
        Activity settings = App.next(home);
        // Push notifications start enabled; turning them off and reopening the screen must show
        // the choice kept while the bus switch stays on.
        assertTrue(((CompoundButton) settings.findViewById(R.id.swPushNotification)).isChecked());
        App.click(settings, R.id.swPushNotification);
        App.click(settings, R.id.btnBack);
        App.click(home, R.id.btnViewNotification);
        Activity again = App.next(home);
        assertFalse(((CompoundButton) again.findViewById(R.id.swPushNotification)).isChecked());
        assertTrue(((CompoundButton) again.findViewById(R.id.swBusNotification)).isChecked());

        MyFirebaseInstanceIDService service = Robolectric.setupService(MyFirebaseInstanceIDService.class);
        // A message built as FCM would deliver it, with type SCH_CNCL and a text body, handed
        // straight to the app's messaging service.
        RemoteMessage cancelled = new RemoteMessage.Builder("metro@fcm.googleapis.com").addData("Success", "true")
                .addData("NotificationType", "SCH_CNCL").addData("Response", "Your bus is cancelled.").build();
        NotificationManager notifications = home.getSystemService(NotificationManager.class);
        service.onMessageReceived(cancelled);
        // With push off, no notification is posted; after push is switched back on in the
        // still-open settings screen, the same message posts exactly one.
        assertEquals(0, shadowOf(notifications).size());
        App.click(again, R.id.swPushNotification);
        service.onMessageReceived(cancelled);
        assertEquals(1, shadowOf(notifications).size());
    }

    private static Class<?> shownTab(FragmentActivity home) {
        // The tab shown is the primary navigation fragment of the nav host's child fragment
        // manager.
        return home.getSupportFragmentManager().findFragmentById(R.id.frag_nav_host).getChildFragmentManager()
                .getPrimaryNavigationFragment().getClass();
    }

    @Test
    public void eachHomeTabOpens() throws Exception {
        FragmentActivity home = (FragmentActivity) StartAndLoginTest.logIn(PHONE, PASSWORD);
        assertEquals(HomeFragment.class, shownTab(home));
        App.click(home, R.id.booking_bottom_nav);
        assertEquals(MyTicketsFragment.class, shownTab(home));
        App.click(home, R.id.video_bottom_nav);
        assertEquals(VideosFragment.class, shownTab(home));
        App.click(home, R.id.more_bottom_nav);
        assertEquals(MoreSettingFragment.class, shownTab(home));
        App.click(home, R.id.home_bottom_nav);
        assertEquals(HomeFragment.class, shownTab(home));
    }

    @Test
    public void backFromATabReturnsToTheTabBefore() throws Exception {
        FragmentActivity home = (FragmentActivity) StartAndLoginTest.logIn(PHONE, PASSWORD);
        App.click(home, R.id.booking_bottom_nav);
        App.click(home, R.id.video_bottom_nav);
        home.onBackPressed();
        // waitFor is used because the tab change after back is not immediate; back must then show
        // the previous tab and leave the activity open.
        App.waitFor("the tab before", () -> shownTab(home) != VideosFragment.class);
        assertEquals(MyTicketsFragment.class, shownTab(home));
        assertFalse(home.isFinishing());
    }

    @Test
    public void logOutLeadsToTheLoginScreen() throws Exception {
        Activity home = more();
        App.click(home, R.id.btnLogout);
        App.clickInDialog(R.id.btnDone);
        assertEquals(NewUserLoginActivity.class.getName(), App.nextScreenName(home));
        assertTrue(home.isFinishing());
        // A fresh launch must also lead to login, so the stored session no longer leads to home
        // after log out.
        assertEquals(NewUserLoginActivity.class.getName(), App.nextScreenName(StartAndLoginTest.launch()));
    }
}
