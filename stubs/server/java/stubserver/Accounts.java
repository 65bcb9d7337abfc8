// Stand-in for the accounts service (accounts.example api/daewooauth/...) and the user calls of the ticketing
// host: login, sign-up with OTP (codes printed, never sent), password reset and change, profile and its photo,
// dependants, phone network, FCM token.
package stubserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import stubserver.Store.Dependant;
import stubserver.Store.PendingSignUp;
import stubserver.Store.User;
import stubserver.StubServer.Part;
import stubserver.StubServer.Req;

import java.util.Map;

import static stubserver.StubServer.m;
import static stubserver.StubServer.route;

final class Accounts {
    static Store s() { return StubServer.store; }

    static Map<String, Object> fail(String msg) { return m("Success", false, "Response", msg, "Message", msg, "Info", msg); }
    static Map<String, Object> ok(String msg) { return m("Success", true, "Response", msg); }

    static Map<String, Object> userJson(User u) {
        return m("ID", u.id, "ID_DEC", u.idDec, "NAME", u.name, "CNIC", u.cnic, "MOBILE", u.mobile,
                "POINTS", "" + s().balance(u.id), "TYPE", u.type, "NETWORK_CODE", u.network, "EMAIL", u.email,
                "EDUCATION", u.education, "PROFESSION", u.profession, "RESIDENCE", u.residence, "INTEREST", u.interest,
                "GENDER", u.gender, "BIRTH", u.birth, "ADDRESS", u.address, "CITY", u.city,
                "IMAGE", "https://images.example/" + u.idDec);
    }

    static void register() {
        String a = "/api/daewooauth/";
        route(Accounts::login, a + "v1/auth");
        route(Accounts::signupOtp, a + "v2/getOtpnew", a + "v2/getOtp");
        route(Accounts::verifyOtp, a + "v2/verifyOtp");
        route(Accounts::signup, a + "v2/verifyUsernew", a + "v2/verifyUser1");
        route(Accounts::resetOtp, a + "v2/getOtpforpass");
        route(Accounts::resetPassword, a + "v2/changePasswordNew");
        route(Accounts::updateProfile, a + "v2/updateprofilev2");
        route(Accounts::dependants, a + "v2/checkdependants");
        route(Accounts::addDependant, a + "v2/adddependants");
        route(Accounts::updateDependant, a + "v2/updatedependants");
        route(r -> {
            User u = s().userByKey(r.p("userId"));
            return u == null ? fail("User not found.") : m("Success", true, "IsNetworkRegistered", !u.network.isEmpty(), "NetworkCode", u.network);
        }, a + "v2/checkUserNetwork");
        route(r -> {
            User u = s().userByKey(r.p("ID"));
            if (u == null || r.p("NETWORK_CODE").isEmpty()) return fail("Unable to update the network.");
            u.network = r.p("NETWORK_CODE");
            return ok("Network updated.");
        }, a + "v2/updateUserNetwork");
        route(r -> {
            User u = s().userByKey(r.p("userId"));
            return u == null ? fail("User not found.") : m("Success", true, "Is_status", u.birth.isEmpty() || u.address.isEmpty() ? "N" : "Y");
        }, a + "v2/checkpupdatestatus");
        route(Accounts::uploadImage, "/api/users/updateProfileImage");
        route(Accounts::forgotPassword, "/api/users/forgotPassword");
        route(r -> {
            User u = s().userByKey(r.p("userId", "pdmNo", "ID"));
            if (u == null || r.p("fcmToken").isEmpty()) return fail("Unable to save the token.");
            u.fcm = r.p("fcmToken");
            return ok("Token saved.");
        }, "/api/users/updateFcmToken");
    }

    static Object login(Req r) {
        User u = s().userByMobile(r.p("MOBILE"));
        if (u == null || !u.active || !u.password.equals(r.p("PASSWORD")))
            return fail("Invalid phone number or password.");
        return m("Success", true, "Response", "Login successful.", "User", userJson(u));
    }

    static Object signupOtp(Req r) {
        String mobile = r.p("mobile");
        if (!mobile.matches("03\\d{9}")) return fail("Please enter a valid mobile number (03XXXXXXXXX).");
        if (s().userByMobile(mobile) != null) return fail("An account with this mobile number already exists. Please log in.");
        PendingSignUp t = new PendingSignUp();
        t.id = "" + s().nextTemp++; t.mobile = mobile; t.otp = s().sendOtp(mobile, "sign-up");
        s().temps.put(t.id, t);
        return m("Success", true, "Response", "A verification code has been sent to " + mobile + ".", "TempUser", t.id);
    }

    static Object verifyOtp(Req r) {
        PendingSignUp t = s().temps.get(r.p("ID"));
        if (t == null || !t.mobile.equals(r.p("mobile"))) return fail("Your sign-up session has expired. Please request a new code.");
        if (!t.otp.equals(r.p("PIN_A"))) return fail("The verification code is incorrect.");
        t.verified = true;
        return ok("Your mobile number has been verified.");
    }

    static Object signup(Req r) {
        PendingSignUp t = s().temps.get(r.p("ID"));
        if (t == null || !t.verified || !t.otp.equals(r.p("PIN_A")) || !t.mobile.equals(r.p("mobile")))
            return fail("Your mobile number is not verified. Please request a new code.");
        if (s().userByMobile(t.mobile) != null) return fail("An account with this mobile number already exists.");
        if (r.p("name").isEmpty() || r.p("password").isEmpty()) return fail("Name and password are required.");
        User u = new User();
        u.id = "" + s().nextUser++;
        u.idDec = Long.toHexString(Store.RND.nextLong() | Long.MIN_VALUE).toUpperCase();
        u.name = r.p("name"); u.cnic = r.p("cnic"); u.mobile = t.mobile; u.password = r.p("password");
        u.email = r.p("email"); u.gender = r.p("title").isEmpty() ? r.p("gender") : r.p("title");
        u.birth = Store.normDate(r.p("birth")); u.address = r.p("address"); u.city = r.p("city");
        u.network = r.p("NETWORK_CODE"); u.education = r.p("education"); u.profession = r.p("profession");
        u.residence = r.p("residence"); u.interest = r.p("interest");
        s().users.put(u.id, u);
        s().temps.remove(t.id);
        return ok("Your account has been created. Please log in.");
    }

    static Object resetOtp(Req r) {
        User u = s().userByMobile(r.p("mobile"));
        if (u == null) return fail("No account is registered with this mobile number.");
        String otp = s().sendOtp(u.mobile, "password reset");
        s().resetOtpAt.put(u.id, System.currentTimeMillis());
        return m("Success", true, "Response", "A verification code has been sent to " + u.mobile + ".", "OTP", otp, "User_Id", u.id);
    }

    static Object resetPassword(Req r) {
        User u = s().userByKey(r.p("ID"));
        Long at = u == null ? null : s().resetOtpAt.get(u.id);
        if (u == null || !u.mobile.equals(r.p("mobile"))) return fail("No account matches this mobile number.");
        if (at == null || System.currentTimeMillis() - at > 30 * 60_000L) return fail("Your reset code has expired. Please request a new one.");
        if (r.p("PASSWORD").length() < 6) return fail("The password must have at least 6 characters.");
        u.password = r.p("PASSWORD");
        s().resetOtpAt.remove(u.id);
        return ok("Your password has been changed. Please log in with the new password.");
    }

    static Object updateProfile(Req r) {
        User u = s().userByKey(r.p("ID"));
        if (u == null) return fail("User not found.");
        if (r.p.containsKey("education")) u.education = r.p("education");
        if (r.p.containsKey("profession")) u.profession = r.p("profession");
        if (r.p.containsKey("residence")) u.residence = r.p("residence");
        if (r.p.containsKey("address")) u.address = r.p("address");
        if (r.p.containsKey("interest")) u.interest = r.p("interest");
        if (!Store.normDate(r.p("birth")).isEmpty()) u.birth = Store.normDate(r.p("birth"));
        return ok("Your profile has been updated.");
    }

    static Map<String, Object> depJson(Dependant d) {
        return m("DEPENDANT_CODE", d.code, "DEPENDANT_NAME", d.name, "DEPENDANT_GENDER", d.gender, "USER_PDM_CODE", d.userId,
                "DEPENDANT_PHONE", d.phone, "DEPENDANT_CNIC", d.cnic, "DEPENDANT_AGE", d.age, "DEPENDANT_RELATION", d.relation);
    }

    static Object dependants(Req r) {
        User u = s().userByKey(r.p("userId"));
        if (u == null) return fail("User not found.");
        return m("Success", true, "Response", s().dependants.stream().filter(d -> d.userId.equals(u.id)).map(Accounts::depJson).toList());
    }

    static Object addDependant(Req r) {
        User u = s().userByKey(r.p("UserID"));
        if (u == null) return fail("User not found.");
        if (r.p("Name").isEmpty()) return fail("Please enter the dependant's name.");
        if (!r.p("Gender").matches("[MF]")) return fail("Please choose the dependant's gender.");
        boolean dup = s().dependants.stream().anyMatch(d -> d.userId.equals(u.id) && d.name.equalsIgnoreCase(r.p("Name")) && d.cnic.equals(r.p("CNIC")));
        if (!dup) {
            Dependant d = new Dependant();
            d.code = "" + s().nextDep++; d.userId = u.id; d.name = r.p("Name"); d.gender = r.p("Gender");
            d.phone = r.p("Phone"); d.cnic = r.p("CNIC"); d.age = r.p("Age"); d.relation = r.p("Relation");
            s().dependants.add(d);
        }
        return ok("Dependant " + r.p("Name") + " has been added.");
    }

    static Object updateDependant(Req r) {
        Dependant d = s().dependants.stream().filter(x -> x.code.equals(r.p("UserID"))).findFirst().orElse(null);
        if (d == null) return fail("Dependant not found.");
        if (r.p("Name").isEmpty()) return fail("Please enter the dependant's name.");
        d.name = r.p("Name"); d.phone = r.p("Phone"); d.cnic = r.p("CNIC");
        return ok("Dependant " + d.name + " has been updated.");
    }

    static Object uploadImage(Req r) {
        Part img = r.parts.get("Image");
        String wallet = "";
        try {
            JsonObject q = JsonParser.parseString(r.p("Request")).getAsJsonObject();
            wallet = q.get("WalletId").getAsString();
        } catch (Exception ignored) { }
        User u = s().userByKey(wallet);
        if (u == null || img == null || img.data.length == 0) return fail("Unable to update the profile image.");
        u.image = img.data;
        u.imageType = (img.data[0] & 0xff) == 0x89 ? "image/png" : (img.data[0] & 0xff) == 0xff ? "image/jpeg" : img.type;
        return m("Success", true, "Response", "Profile image updated.", "ImageURL", "https://images.example/" + u.idDec);
    }

    /** Legacy: makes a new password and "sends" it by SMS (printed, readable at /_test/otp). */
    static Object forgotPassword(Req r) {
        User u = s().userByKey(r.p("dWalletNo"));
        if (u == null) return fail("No account found.");
        u.password = s().sendOtp(u.mobile, "new password") + "a";
        s().otps.put(u.mobile, u.password);
        return ok("A new password has been sent to your mobile number.");
    }
}
