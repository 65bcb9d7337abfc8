// Stand-in for the content and legacy hosts: the version/settings host (fixed IP, plain HTTP), banners, home
// slider and ads, videos, complaints and contact (support-desk.example), the legacy API.ashx dispatcher and its
// card pages (mobile.coachline.example), search history, cargo tracking, campaigns, reverse geocoding.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import stubserver.Store.Terminal;
import stubserver.Store.User;
import stubserver.StubServer.Req;
import stubserver.StubServer.Resp;

import java.time.Instant;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static stubserver.StubServer.m;
import static stubserver.StubServer.route;

final class Content {
    static Store s() { return StubServer.store; }
    static JsonArray arr(String key) { return s().raw.getAsJsonArray(key); }
    static String str(JsonObject o, String k) { return o.has(k) ? o.get(k).getAsString() : ""; }
    static String img(String name) { return "https://images.example/img/" + name + ".png"; }
    static Map<String, Object> fail(String msg) { return m("Success", false, "Info", msg, "Response", msg); }

    static void register() {
        route(Content::version, "/api/settings/getVersion1");
        route(r -> m("Success", true, "Settings", s().raw.get("appSettings"),
                "BKTime", String.format("%02d:%02d:%02d", s().holdSeconds / 3600, s().holdSeconds / 60 % 60, s().holdSeconds % 60)), "/api/settings/getAppSetting");
        route(r -> {
            List<Object> out = new ArrayList<>();
            for (JsonElement e : arr("banners")) {
                JsonObject o = e.getAsJsonObject();
                out.add(m("URL", img(str(o, "Name")), "Name", str(o, "Name"), "status", o.get("status").getAsBoolean(), "IsScreenFull", o.get("IsScreenFull").getAsBoolean()));
            }
            return m("Success", true, "Data", out);
        }, "/api/terminal/getBanners");
        route(r -> {
            List<Object> out = new ArrayList<>();
            for (JsonElement e : arr("slider")) {
                JsonObject o = e.getAsJsonObject();
                out.add(m("sc_image_path", img(str(o, "image")), "Image_url", img(str(o, "image")),
                        "sc_image_hyperlink", str(o, "sc_image_hyperlink"), "sc_youtube_link", str(o, "sc_youtube_link")));
            }
            return m("Success", true, "HS", out);
        }, "/api/ad/getHS1", "/api/ad/getHS");
        route(r -> {
            List<Object> out = new ArrayList<>();
            for (JsonElement e : arr("specialAds")) {
                JsonObject o = e.getAsJsonObject();
                out.add(m("ad_id", o.get("ad_id").getAsInt(), "ad_name", str(o, "ad_name"), "ad_path", img(str(o, "image")),
                        "ad_show_count", o.get("ad_show_count").getAsInt(), "compaign_id", str(o, "compaign_id")));
            }
            return m("Success", true, "Ads", out);
        }, "/api/ad/getSpecial");
        route(r -> {
            List<Object> out = new ArrayList<>();
            for (JsonElement e : arr("videos")) {
                JsonObject o = e.getAsJsonObject();
                out.add(m("Id", o.get("Id").getAsInt(), "Title", str(o, "Title"), "Description", str(o, "Description"),
                        "ImageURL", img(str(o, "image")), "VideoURL", str(o, "VideoURL"), "AddedDate", str(o, "AddedDate")));
            }
            return m("Success", true, "Response", "", "appData", out);
        }, "/api/appVideo/getAllAppVideos");
        String c = "/api/complaints/v2/";
        route(r -> m("Success", true, "CTypes", types("complaintTypes")), c + "getComplainTypes");
        route(r -> m("Success", true, "CSubTypes", subTypes("complaintTypes", r.i("complaintTypeId"))), c + "getComplainSubTypes");
        route(r -> m("Success", true, "CSuggTypes", types("suggestionTypes")), c + "getSuggestionTypes");
        route(r -> m("Success", true, "CSugSubTypes", subTypes("suggestionTypes", r.i("complaintTypeId"))), c + "getSuggestionSubTypes");
        route(Content::postComplaint, c + "postComplaint");
        route(r -> m("Success", true, "appData", arr("contactReasons")), "/api/appVideo/getAllReasons");
        route(Content::postQuery, "/api/appVideo/postUserQuery");
        route(Content::geocode, "/data/reverse-geocode-client");
        // The country comes from the seed whatever the caller's address, unlike geoPlugin, which
        // reports the country of the requesting IP.
        route(r -> m("geoplugin_countryCode", str(s().raw.getAsJsonObject("country"), "code"),
                "geoplugin_countryName", str(s().raw.getAsJsonObject("country"), "name")), "/json.gp");
        route(Content::history, "/api/history/get");
        route(Content::cargo, "/api/cargo/getTracking");
        route(Content::campaign, "/api/compaign/get");
        route(Content::legacy, "/API.ashx");
        route(r -> Ticketing.topupPage(r.p("pDM_NO"), r.i("AMOUNT"), "card"), "/Topup.aspx");
        route(Content::registerCard, "/Register.aspx");
        route(Content::rebuyPage, "/ReBuyTicket.aspx");
        route(Content::signupPage, "/Signup.aspx");
    }

    static Object version(Req r) {
        String id = r.p("userID");
        if (id.isEmpty()) id = r.path.substring(r.path.lastIndexOf('/') + 1);
        User u = s().userByKey(id.replace("/", ""));
        return m("Success", true, "SessionStatus", u != null && u.active ? "1" : "0", "VersionSetting", List.of(s().version));
    }

    static List<Object> types(String key) {
        List<Object> out = new ArrayList<>();
        for (JsonElement e : arr(key))
            out.add(m("complaint_type_id", e.getAsJsonObject().get("id").getAsInt(), "complaint_type_name", str(e.getAsJsonObject(), "name")));
        return out;
    }

    static List<Object> subTypes(String key, int type) {
        List<Object> out = new ArrayList<>();
        for (JsonElement e : arr(key))
            if (e.getAsJsonObject().get("id").getAsInt() == type)
                for (JsonElement x : e.getAsJsonObject().getAsJsonArray("sub"))
                    out.add(m("complaint_subtype_id", x.getAsJsonObject().get("id").getAsInt(), "complaint_subtype_title", str(x.getAsJsonObject(), "title")));
        return out;
    }

    static Object postComplaint(Req r) {
        boolean suggestion = r.i("complaint_suggestions") == 2;
        if (r.p("complaint_description").isEmpty()) return fail("Please describe your " + (suggestion ? "suggestion." : "complaint."));
        boolean known = false;
        for (JsonElement e : arr(suggestion ? "suggestionTypes" : "complaintTypes")) known |= e.getAsJsonObject().get("id").getAsInt() == r.i("complaint_type_id");
        if (!known && !suggestion) return fail("Please choose a complaint type.");
        String cno = "C-" + s().nextCno++;
        Map<String, Object> rec = m("CNO", cno, "type", suggestion ? "suggestion" : "complaint", "at", System.currentTimeMillis());
        r.p.forEach(rec::putIfAbsent);
        if (r.json != null && r.json.has("ComplaintDetail") && r.json.get("ComplaintDetail").isJsonObject()) rec.put("detail", r.json.get("ComplaintDetail"));
        s().complaints.add(rec);
        System.out.println((suggestion ? "suggestion " : "complaint ") + cno + " stored, booking ref " + r.p("book_ticket_no"));
        return m("Success", true, "Response", "Thank you. Your reference number is " + cno + ".", "PostComplaint", List.of(m("CNO", cno)));
    }

    static Object postQuery(Req r) {
        if (r.p("Remarks").isEmpty() || r.p("UserPhone").isEmpty()) return fail("Please enter your phone number and message.");
        Map<String, Object> rec = m("at", System.currentTimeMillis());
        r.p.forEach(rec::put);
        s().queries.add(rec);
        System.out.println("query from " + r.p("UserPhone") + " stored, reason " + r.p("ReasonId"));
        return m("Success", true, "Response", "Thank you for contacting us. We will get back to you soon.");
    }

    static Object geocode(Req r) {
        double lat = Double.parseDouble(r.p("latitude").isEmpty() ? "0" : r.p("latitude")), lng = Double.parseDouble(r.p("longitude").isEmpty() ? "0" : r.p("longitude"));
        // City and locality are those of the nearest seeded terminal, not the place at the given
        // point as a reverse geocoder reports it. A missing latitude or longitude counts as 0.
        Terminal best = s().seed.terminals.stream().min(Comparator.comparingDouble(t -> (t.lat - lat) * (t.lat - lat) + (t.lng - lng) * (t.lng - lng))).orElseThrow();
        JsonObject country = s().raw.getAsJsonObject("country");
        return m("latitude", lat, "longitude", lng, "city", best.city, "locality", best.city,
                "countryName", str(country, "name"), "countryCode", str(country, "code"));
    }

    static Object history(Req r) {
        User u = s().userByKey(r.p("userId"));
        if (u == null) return fail("User not found.");
        Set<String> seen = new LinkedHashSet<>();
        List<Object> out = new ArrayList<>();
        for (int i = s().searches.size() - 1; i >= 0 && out.size() < 10; i--) {
            Map<String, Object> q = s().searches.get(i);
            if (!q.get("userId").equals(u.id) || !seen.add(q.get("dep") + "-" + q.get("arr"))) continue;
            Terminal d = s().terminal((Integer) q.get("dep")), a = s().terminal((Integer) q.get("arr"));
            out.add(m("DepartureId", "" + d.code, "ArrivalId", "" + a.code, "TravelDate", Store.fmtDate(Store.DT_SP, (String) q.get("date")),
                    "Departure", d.name, "Arrival", a.name));
        }
        return m("Success", true, "SearchHistory", out);
    }

    static JsonObject consignment(String no) {
        for (JsonElement e : arr("cargo")) if (str(e.getAsJsonObject(), "no").equalsIgnoreCase(no)) return e.getAsJsonObject();
        return null;
    }

    /** The consignment one of whose items carries this barcode. */
    static JsonObject byBarcode(String barcode) {
        for (JsonElement e : arr("cargo"))
            for (JsonElement i : e.getAsJsonObject().getAsJsonArray("items"))
                if (str(i.getAsJsonObject(), "BarcodeNo").equalsIgnoreCase(barcode)) return e.getAsJsonObject();
        return null;
    }

    /** Activities of a consignment that have happened by now, timed from its booking. */
    static List<Map<String, Object>> activities(JsonObject c) {
        long booked = LocalDate.now(Store.Z).minusDays(c.get("daysAgo").getAsInt()).atTime(10, 0).atZone(Store.Z).toInstant().toEpochMilli();
        List<Map<String, Object>> out = new ArrayList<>();
        for (JsonElement e : c.getAsJsonArray("activity")) {
            JsonObject a = e.getAsJsonObject();
            long at = booked + a.get("hours").getAsLong() * 3_600_000L;
            if (at <= System.currentTimeMillis())
                out.add(m("BarcodeNo", str(a, "BarcodeNo"), "ActivityDateTime", Store.STAMP.format(Instant.ofEpochMilli(at)),
                        "ActivityStatus", str(a, "status"), "Loc", s().terminal(a.get("at").getAsInt()).name));
        }
        return out;
    }

    static String bookedAt(JsonObject c) {
        return Store.STAMP.format(LocalDate.now(Store.Z).minusDays(c.get("daysAgo").getAsInt()).atTime(10, 0).atZone(Store.Z));
    }

    static Object cargo(Req r) {
        JsonObject c = r.i("ConType") == 2 ? byBarcode(r.p("ConsignmentNumber")) : consignment(r.p("ConsignmentNumber"));
        if (c == null) return fail("No record found for consignment number " + r.p("ConsignmentNumber") + ".");
        Map<String, Object> master = m("ConsignmentNumber", str(c, "no"), "BookingDateTime", bookedAt(c), "SenderName", str(c, "sender"),
                "ReceiverName", str(c, "receiver"), "SourceTerminal", s().terminal(c.get("from").getAsInt()).name,
                "DestinationTerminal", s().terminal(c.get("to").getAsInt()).name, "CustomerGroup", str(c, "group"));
        List<Object> acts = new ArrayList<>();
        for (Map<String, Object> a : activities(c)) acts.add(m("BarcodeNo", a.get("BarcodeNo"), "ActivityDateTime", a.get("ActivityDateTime"), "ActivityStatus", a.get("ActivityStatus")));
        return m("Success", true, "TrackingHistory", m("MaterInformation", master, "TrackingTableList", c.get("items"), "ActivityTableList", acts));
    }

    static Object campaign(Req r) {
        JsonObject c = s().raw.getAsJsonObject("campaign");
        if (!str(c, "id").equals(r.p("compaignId"))) return m("Success", false, "Response", "No campaign found.");
        List<Object> rows = new ArrayList<>();
        int row = 1;
        for (JsonElement e : c.getAsJsonArray("entries")) {
            JsonObject o = e.getAsJsonObject();
            LocalDate day = LocalDate.now(Store.Z).plusDays(o.get("dayOffset").getAsInt());
            String ymd = Store.YMD.format(day.atStartOfDay(Store.Z));
            int dep = o.get("dep").getAsInt(), arr = o.get("arr").getAsInt();
            List<Store.Trip> trips = s().trips(dep, arr, ymd);
            if (trips.isEmpty()) continue;
            Terminal d = s().terminal(dep), a = s().terminal(arr);
            String key = Store.dow(day) + "|" + d.alias + "|" + a.alias + "|" + Store.hhmm(trips.get(0).depMin()) + "|" + img(str(o, "image"));
            rows.add(m("row_id", "" + row++, "compaign_id", str(c, "id"), "key", key, "schedule_departure_id", "" + dep, "schedule_arrival_id", "" + arr,
                    "schedule_date", ymd, "dep_name", d.name, "arr_name", a.name, "SchDateF", Store.fmtDate(Store.SDATE, ymd)));
        }
        return m("Success", true, "Response", "", "CompaignInfo", List.of(m("compaign_id", str(c, "id"), "compaign_title", str(c, "title"))), "CompaignDetail", rows);
    }

    // ---- legacy API.ashx ----
    static Object legacy(Req r) {
        User u = s().userByKey(r.p("pDM_NO"));
        String method = r.p("Method");
        switch (method) {
            case "LoginMem": {
                if (u == null || !u.password.equals(r.p("pDM_PASWD"))) return m("Success", false, "Info", "Invalid mobile number or password.");
                return m("Success", true, "Response", List.of(m("DM_NAME", u.name, "DM_CNIC", u.cnic, "DM_PHONE", u.mobile, "DM_POINTS", "" + s().balance(u.id),
                        "CARDS", u.cards.size(), "JAZZ", u.jazz.isEmpty() ? 0 : 1, "pDM_NO", u.id, "UTYPE", u.type, "EMAIL", u.email)), "Cards", u.cards);
            }
            case "UserCount":
                return m("Success", true, "Response", List.of(m("USERS", s().users.size())));
            case "UpdatePass":
                if (u == null || !u.password.equals(r.p("PassOld"))) return m("Success", false, "Info", "The old password is incorrect.");
                if (r.p("PassNew").length() < 6) return m("Success", false, "Info", "The new password must have at least 6 characters.");
                u.password = r.p("PassNew");
                return m("Success", true, "Info", "Your password has been changed.");
            case "WalletTransactions": {
                if (u == null) return m("Success", false, "Info", "User not found.");
                List<Object> out = new ArrayList<>();
                for (int i = s().ledger.size() - 1; i >= 0; i--) {
                    Store.Txn t = s().ledger.get(i);
                    if (t.userId.equals(u.id))
                        out.add(m("TRXDT", Store.TRX.format(Instant.ofEpochMilli(t.time)), "AMT", t.amt, "STATS", t.stats, "ROUTE", t.route, "FARE", t.fare));
                }
                return m("Success", true, "Response", out);
            }
            case "UpdateProfile": {
                if (u == null) return m("Success", false, "Info", "User not found.");
                User other = s().userByMobile(r.p("mobile"));
                if (other != null && other != u) return m("Success", false, "Info", "This mobile number is used by another account.");
                if (!r.p("username").isEmpty()) u.name = r.p("username");
                if (!r.p("email").isEmpty()) u.email = r.p("email");
                if (!r.p("mobile").isEmpty()) u.mobile = r.p("mobile");
                return m("Success", true, "Info", "Your profile has been updated.");
            }
            case "Bookings": {
                if (u == null) return m("Success", false, "Info", "User not found.");
                long now = System.currentTimeMillis();
                return m("Success", true, "Response", s().bookings.stream().filter(b -> b.userId.equals(u.id) && b.status.equals("HELD") && b.departs() > now)
                        .map(Ticketing::bookingJson).toList());
            }
            case "TicketHistory": case "Receipts": {
                if (u == null) return m("Success", false, "Info", "User not found.");
                List<Object> out = new ArrayList<>();
                for (Ticketing.TicketSeat t : Ticketing.ticketsOf(u)) if (!t.cancelled()) out.add(0, Ticketing.ticketJson(t));
                return m("Success", true, "Response", out);
            }
            case "CargoTrack": case "TrackDTLs": {
                JsonObject c = consignment(r.p("consignment"));
                if (c == null) return m("Success", false, "Response", "No record found for consignment number " + r.p("consignment") + ".");
                if (method.equals("TrackDTLs")) {
                    List<Object> out = new ArrayList<>();
                    for (Map<String, Object> a : activities(c))
                        out.add(m("BarCode", a.get("BarcodeNo"), "DT", a.get("ActivityDateTime"), "Stat", a.get("ActivityStatus"), "Loc", a.get("Loc")));
                    return m("Success", true, "TrackInfo", out);
                }
                List<Object> items = new ArrayList<>();
                for (JsonElement e : c.getAsJsonArray("items")) {
                    JsonObject o = e.getAsJsonObject();
                    items.add(m("BarCode", str(o, "BarcodeNo"), "item_name", str(o, "Item"), "packing_name", str(o, "Packing"),
                            "qty", str(o, "Quantity"), "unit", str(o, "Unit"), "weight", str(o, "Weight")));
                }
                return m("Success", true, "Consignment", List.of(m("STC", s().terminal(c.get("from").getAsInt()).name, "DTC", s().terminal(c.get("to").getAsInt()).name)),
                        "ItemDetails", items);
            }
            case "AddJazz":
                if (u == null || !r.p("Jazz_NO").matches("03\\d{9}")) return m("Success", false, "Info", "Please enter a valid JazzCash number.");
                u.jazz = r.p("Jazz_NO");
                return m("Success", true, "Info", "JazzCash account " + u.jazz + " has been added.");
            case "SetDefault": case "DelCard": {
                String rid = r.p("RECURRENCE_ID");
                for (User x : s().users.values())
                    if (x.cards.stream().anyMatch(cd -> rid.equals(cd.RECURRENCE_ID))) {
                        if (method.equals("DelCard")) x.cards.removeIf(cd -> rid.equals(cd.RECURRENCE_ID));
                        else x.cards.forEach(cd -> cd.ISDEFAULT = rid.equals(cd.RECURRENCE_ID) ? 1 : 0);
                        return m("Success", true, "Info", method.equals("DelCard") ? "Card removed." : "Default card updated.");
                    }
                return m("Success", false, "Info", "Card not found.");
            }
            default:
                return m("Success", false, "Info", "Unknown method " + method + ".");
        }
    }

    /** Card registration page (billing): a card is saved only when payments are set to paid. */
    static Object registerCard(Req r) {
        User u = s().userByKey(r.p("CustomerID"));
        if (u == null) return Resp.html(Ticketing.page("Add card", "<p id=\"status\">Unknown customer.</p>"));
        if (!s().paid) return Resp.html(Ticketing.page("Card declined", "<p id=\"status\">The card verification payment was not completed. No card was added.</p>"));
        Store.Card card = new Store.Card();
        card.RECURRENCE_ID = "R" + Store.code(6); card.APPROVAL_CODE = "A" + Store.code(6); card.CARDTYPE = "Card"; card.ISDEFAULT = 1;
        // The masked number ends in four random digits, and no card details are read from the
        // request.
        card.CARD_NUMBER = "************" + Store.code(4);
        u.cards.forEach(cd -> cd.ISDEFAULT = 0);
        u.cards.add(card);
        return Resp.html(Ticketing.page("Card added", "<p id=\"status\">Your card has been added.</p>"));
    }

    /** Card page paying a held booking with a saved card (billing): charged only when payments are set to paid. */
    static Object rebuyPage(Req r) {
        User u = s().userByKey(r.p("pDM_NO"));
        Store.Booking b = s().bookingByCode(r.p("PBOOKCODE"));
        String why = Ticketing.unpayable(b);
        if (why == null && (u == null || !b.userId.equals(u.id) || u.cards.stream().noneMatch(cd -> r.p("recurrence_id").equals(cd.RECURRENCE_ID))))
            why = "The saved card was not found for this booking.";
        if (why != null) return Resp.html(Ticketing.page("Card payment", "<p id=\"status\">" + why + "</p>"));
        int amount = Ticketing.payable(b, "", "Card");
        if (!s().paid) return Resp.html(Ticketing.page("Payment declined", "<p id=\"status\">The card payment of Rs. " + amount + " was not completed. Your card was not charged.</p>"));
        return Resp.html(Ticketing.page("Payment successful", "<p id=\"status\">Rs. " + amount + " paid. Your ticket numbers are " + Ticketing.complete(b, "", "Card") + ".</p>"));
    }

    /** Legacy miles sign-up paid by card: the page body is the JSON the app's web view reads. */
    static Object signupPage(Req r) {
        if (!s().paid) return Resp.html("<html><body>{\"Success\":false,\"Info\":\"The card payment was not completed.\"}</body></html>");
        if (s().userByMobile(r.p("cell")) != null) return Resp.html("<html><body>{\"Success\":false,\"Info\":\"This mobile number is already registered.\"}</body></html>");
        User u = new User();
        u.id = "" + s().nextUser++;
        u.idDec = Long.toHexString(Store.RND.nextLong() | Long.MIN_VALUE).toUpperCase();
        u.name = r.p("name"); u.mobile = r.p("cell"); u.cnic = r.p("cnic"); u.gender = r.p("gender"); u.email = r.p("email");
        u.birth = Store.normDate(r.p("dob")); u.address = r.p("address"); u.password = r.p("pass"); u.type = "M";
        s().users.put(u.id, u);
        return Resp.html("<html><body>" + StubServer.GSON.toJson(m("Success", true, "Response", List.of(m("CustomerID", u.id, "CName", u.name,
                "Gender", u.gender, "DoB", u.birth, "CCNIC", u.cnic, "CPass", u.password, "CMobile", u.mobile, "CEmail", u.email)))) + "</body></html>");
    }
}
