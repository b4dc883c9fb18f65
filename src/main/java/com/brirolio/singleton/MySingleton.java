/*
 * Gathers the helpers the app's screens share behind one eagerly created instance: fragment and
 * activity navigation, API service creation through RetrofitHelper, token keys with AES-GCM token
 * encryption, date, currency, ZIP and file formatting, and the fixed lists and placeholder rows
 * the screens show. Token storage needs a call order. generateKeyIfNecessary must run for an alias
 * before encryptToken or decryptToken, which fetch that same key through tokenKey. The key comes
 * from the Android keystore, or from the static processKeys map where that provider is absent.
 * Benefit-month helpers exchange UTC seconds since the epoch, while the device-time helpers use
 * the local zone and milliseconds.
 */
package com.brirolio.singleton;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;
import android.util.Log;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.brirolio.R;
import com.brirolio.models.DeleteOrderDetailsModel;
import com.brirolio.models.ElectBenefitReservParkingOptionListModel;
import com.brirolio.models.NewAlertMdelItem;
import com.brirolio.models.OrderViewDetailsModel;
import com.brirolio.models.SpendingCategoriesModel;
import com.brirolio.models.optout_month_bind.OptOutMonthBind;
import com.brirolio.models.temp_carts.Product;
import com.brirolio.service.ApiService;
import com.brirolio.service.RetrofitHelper;
import com.brirolio.utils.MyApplication;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.InputStream;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.Security;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Currency;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/** App-wide helpers the screens share: navigation, the API, the stored tokens, formatting and the fixed lists. */
public class MySingleton {

    /**
     * Created when the class loads. getInstance and direct field access return the same object, so
     * every screen shares the same fixed lists.
     */
    public static final MySingleton instance = new MySingleton();

    public static MySingleton getInstance() {
        return instance;
    }

    private static final String TAG = "MySingleton";
    private static final String ANDROID_KEY_STORE = "AndroidKeyStore";
    /**
     * GCM with no padding. decryptToken rebuilds the parameters with a 128-bit tag, so the key's
     * block mode and padding set in generateKeyIfNecessary must stay in step with this string.
     */
    private static final String TOKEN_CIPHER = "AES/GCM/NoPadding";
    // Only where the platform has no AndroidKeyStore provider (plain JVM, Robolectric): keys live in this process
    private static final Map<String, SecretKey> processKeys = new HashMap<>();

    // US states, as the state codes addresses and licence plates carry
    public final List<String> USAStateList = Arrays.asList(
            "AK", "AL", "AR", "AZ", "CA", "CO", "CT", "DC", "DE", "FL", "GA", "HI", "IA", "ID", "IL", "IN", "KS",
            "KY", "LA", "MA", "MD", "ME", "MI", "MN", "MO", "MS", "MT", "NC", "ND", "NE", "NH", "NJ", "NM", "NV",
            "NY", "OH", "OK", "OR", "PA", "RI", "SC", "SD", "TN", "TX", "UT", "VA", "VT", "WA", "WI", "WV", "WY");
    /**
     * The same list object under a second name. Arrays.asList makes it fixed-size, so add or
     * remove through either field or getUSAStateList throws UnsupportedOperationException.
     */
    public final List<String> uSAStateList = USAStateList;

    public List<String> getUSAStateList() {
        return USAStateList;
    }

    /**
     * A new mutable list on each call, with the "Select type" prompt at index 0, so callers may
     * change their copy without touching anyone else's.
     */
    public List<String> getAccountTypeList() {
        return new ArrayList<>(Arrays.asList("Select type", "Checking", "Savings"));
    }

    /**
     * Calendar months numbered 1 to 12 in a fixed-size list; index 0 holds month 1.
     */
    public List<Integer> getExpirationMonthList() {
        return Arrays.asList(1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12);
    }

    public List<String> getTypeOfFeedback() {
        return Arrays.asList("Select type of feedback", "Report an issue", "Suggestion", "Compliment", "Other");
    }

    /**
     * A plain cast of the application context, so it throws ClassCastException if the app's
     * Application class is not MyApplication.
     */
    public MyApplication ApplicationObj(Context context) {
        return (MyApplication) context.getApplicationContext();
    }

    /**
     * Replaces whatever fragment sits in containerId and records the transaction on the back stack
     * under tag, so Back returns to the previous fragment. The variant below records nothing, so
     * Back cannot undo it.
     */
    public void fragmentCall(FragmentManager fm, int containerId, Fragment fragment, String tag) {
        fm.beginTransaction().replace(containerId, fragment, tag).addToBackStack(tag).commit();
    }

    public void fragmentCallNonBackstack(FragmentManager fm, int containerId, Fragment fragment) {
        fm.beginTransaction().replace(containerId, fragment).commit();
    }

    public void navigateTo(Context context, Class<?> activityClass) {
        navigateTo(context, new Intent(context, activityClass));
    }

    /**
     * Only an Activity can start another activity inside its own task; from an application or
     * service context, startActivity throws unless FLAG_ACTIVITY_NEW_TASK is set, so the flag is
     * added for every non-Activity context.
     */
    private void navigateTo(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public void hideToolbar(ActionBar actionBar) {
        actionBar.hide();
    }

    /** Opens the legal document a footer link names: "termsOfUse", "pp", "ca" or "cardholderAgreement". */
    public void privacyPolicyAndTermsOfUseLink(Context context, String key) {
        String document;
        // An unknown key falls through to default and returns before any intent is built, so
        // nothing opens and nothing is logged.
        switch (key) {
            case "termsOfUse":
                document = "https://www.benefits-portal.example/wp-content/uploads/2020/03/TermsofUse.pdf";
                break;
            case "pp":
                document = "https://benefits-portal.example/wp-content/uploads/2020/03/PrivacyPolicy.pdf";
                break;
            case "ca":
                document = "https://benefits-portal.example/wp-content/uploads/2020/03/CAResidentsNotice.pdf";
                break;
            case "cardholderAgreement":
                document = "https://cardservices.example/uploads/cardholder-agreement.pdf";
                break;
            default:
                return;
        }
        // The PDF address is appended, unencoded, as the url parameter of an embedded document
        // viewer, so any app that handles web links can show it.
        navigateTo(context, new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://docs.google.com/gview?embedded=true&url=" + document)));
    }

    /**
     * The token goes to RetrofitHelper.getInstance, and getApiServiceWithOutToken passes null
     * there instead.
     */
    public ApiService getApiService(String accessToken) {
        return RetrofitHelper.getInstance(accessToken).create(ApiService.class);
    }

    public ApiService getApiServiceWithOutToken() {
        return RetrofitHelper.getInstance(null).create(ApiService.class);
    }

    /** The payload (claims) of a JWT. */
    public JSONObject decodeToken(String jwt) throws JSONException {
        // Takes the second of the dot-separated JWT parts and decodes it as unpadded URL-safe
        // Base64. A string without a dot throws ArrayIndexOutOfBoundsException, and a payload that
        // is not JSON throws JSONException to the caller.
        byte[] payload = Base64.decode(jwt.split("\\.")[1], Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
        return new JSONObject(new String(payload, StandardCharsets.UTF_8));
    }

    /** Creates the key the stored tokens under [alias] are encrypted with, once. */
    public void generateKeyIfNecessary(String alias) {
        try {
            // Where no AndroidKeyStore provider is registered, one 256-bit AES key is made per
            // alias and kept only in processKeys. Anything encrypted with it can no longer be read
            // once the process ends.
            if (Security.getProvider(ANDROID_KEY_STORE) == null) {
                if (!processKeys.containsKey(alias)) {
                    KeyGenerator generator = KeyGenerator.getInstance("AES");
                    generator.init(256);
                    processKeys.put(alias, generator.generateKey());
                }
                return;
            }
            KeyStore keyStore = KeyStore.getInstance(ANDROID_KEY_STORE);
            keyStore.load(null);
            // Keystore keys outlive the process, so an existing alias is left alone. A new key
            // under that alias would make every token already encrypted with it undecryptable.
            if (!keyStore.containsAlias(alias)) {
                KeyGenerator generator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, ANDROID_KEY_STORE);
                // Restricted to encrypt and decrypt with GCM and no padding, which matches
                // TOKEN_CIPHER. The keystore refuses to init a cipher whose mode or padding the
                // key was not made for.
                generator.init(new KeyGenParameterSpec.Builder(alias,
                        KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                        .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                        .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                        .build());
                generator.generateKey();
            }
        } catch (Exception e) {
            Log.e(TAG, "generateKeyIfNecessary: " + e.getMessage());
        }
    }

    /**
     * Looks the key up where generateKeyIfNecessary put it. Returns null for an alias never
     * generated, whether it comes from the keystore or from the map.
     */
    private SecretKey tokenKey(String alias) throws Exception {
        if (Security.getProvider(ANDROID_KEY_STORE) == null) {
            return processKeys.get(alias);
        }
        KeyStore keyStore = KeyStore.getInstance(ANDROID_KEY_STORE);
        keyStore.load(null);
        return (SecretKey) keyStore.getKey(alias, null);
    }

    /** AES-GCM with the key of [alias]; "iv:ciphertext" in Base64, or null when it can't be encrypted. */
    public String encryptToken(String plainText, String alias) {
        try {
            Cipher cipher = Cipher.getInstance(TOKEN_CIPHER);
            // No IV is passed, so the cipher picks a fresh random one on every call; the Android
            // keystore rejects IVs chosen by the caller. getIV reads it back below.
            cipher.init(Cipher.ENCRYPT_MODE, tokenKey(alias));
            byte[] encrypted = cipher.doFinal(plainText.getBytes(StandardCharsets.UTF_8));
            // The output is "<iv>:<ciphertext>", both as unwrapped standard Base64. That alphabet
            // has no ':', so decryptToken can split on it, and the ciphertext part includes the
            // GCM tag.
            return Base64.encodeToString(cipher.getIV(), Base64.NO_WRAP) + ":"
                    + Base64.encodeToString(encrypted, Base64.NO_WRAP);
        } catch (Exception e) {
            Log.e(TAG, "encryptToken: " + e.getMessage());
            return null;
        }
    }

    public String decryptToken(String encryptedText, String alias) {
        try {
            // parts[0] is the IV and parts[1] the ciphertext. Text with no ':' throws
            // ArrayIndexOutOfBoundsException on parts[1] and a null input throws
            // NullPointerException; both are caught and return null.
            String[] parts = encryptedText.split(":");
            Cipher cipher = Cipher.getInstance(TOKEN_CIPHER);
            cipher.init(Cipher.DECRYPT_MODE, tokenKey(alias),
                    new GCMParameterSpec(128, Base64.decode(parts[0], Base64.NO_WRAP)));
            // doFinal checks the tag first, so a wrong alias, a regenerated key or altered text
            // throws AEADBadTagException and the method returns null rather than wrong text.
            return new String(cipher.doFinal(Base64.decode(parts[1], Base64.NO_WRAP)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            Log.e(TAG, "decryptToken: " + e.getMessage());
            return null;
        }
    }

    /**
     * Device-local zone, 24-hour clock, zero-padded fields, so two strings in this format compare
     * in the same order as the times they show.
     */
    public String getCurrentDeviceDateTime() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }

    /** Epoch milliseconds as device-local "yyyy-MM-dd HH:mm:ss" (compared with [getCurrentDeviceDateTime]). */
    public String convertUnixTimeToDeviceTime(long epochMillis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(epochMillis));
    }

    /**
     * Always US grouping and symbol placement with the given ISO currency code, and a null amount
     * prints as zero. For example (1234.5, "USD") gives "$1,234.50"; an unknown code makes
     * Currency.getInstance throw IllegalArgumentException.
     */
    public String formatAsCurrency(Number amount, String currencyCode) {
        NumberFormat format = NumberFormat.getCurrencyInstance(Locale.US);
        format.setCurrency(Currency.getInstance(currencyCode));
        return format.format(amount == null ? 0.0 : amount.doubleValue());
    }

    public String formatAmount(Double amount) {
        return formatAsCurrency(amount, "USD");
    }

    /** [date] read with [inputFormat] and written with [outputFormat]; "" when it can't be read (no date yet). */
    public String formatDate(String date, String inputFormat, String outputFormat) {
        // A null date or pattern (NullPointerException), unknown pattern letters
        // (IllegalArgumentException) and unreadable text all end in "". SimpleDateFormat is
        // lenient by default, so an out-of-range day or month rolls over into the next month or
        // year instead of failing.
        try {
            Date parsed = new SimpleDateFormat(inputFormat, Locale.US).parse(date);
            return new SimpleDateFormat(outputFormat, Locale.US).format(parsed);
        } catch (ParseException | IllegalArgumentException | NullPointerException e) {
            Log.e(TAG, "formatDate: " + e.getMessage());
            return "";
        }
    }

    public String getFullAbbreviatedMonthAndDate(String date, String inputFormat, String outputFormat) {
        return formatDate(date, inputFormat, outputFormat);
    }

    /** Digits only: "12345", or ZIP+4 as "12345-6789". */
    public String formatZipCode(String input) {
        // Drops every non-digit, cuts to nine digits and puts a hyphen after the fifth. For
        // example "12345 678" becomes "12345-678", which isValidZipCode then rejects, since it
        // accepts only five digits or five plus four. A null input throws NullPointerException.
        String digits = input.replaceAll("[^0-9]", "");
        if (digits.length() > 9) {
            digits = digits.substring(0, 9);
        }
        return digits.length() > 5 ? digits.substring(0, 5) + "-" + digits.substring(5) : digits;
    }

    public boolean isValidZipCode(String zipCode) {
        return zipCode.matches("\\d{5}(-\\d{4})?");
    }

    // Benefit months travel as Unix timestamps (seconds) of the month's first day, UTC
    private static long parseToUnixTimestamp(String date, String format) {
        try {
            SimpleDateFormat parser = new SimpleDateFormat(format, Locale.US);
            parser.setTimeZone(TimeZone.getTimeZone("UTC"));
            return parser.parse(date).getTime() / 1000;
        } catch (ParseException e) {
            Log.e(TAG, "parseToUnixTimestamp: " + e.getMessage());
            return 0L;
        }
    }

    /**
     * Seconds are multiplied back to milliseconds. Both this and the parser use UTC, so a month
     * start read in one formats to the same month in the other, whatever the device zone.
     */
    private static String formatUnixTimestamp(long timestamp, String format) {
        SimpleDateFormat formatter = new SimpleDateFormat(format, Locale.US);
        formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
        return formatter.format(new Date(timestamp * 1000));
    }

    /** A benefit month as the company settings give it ("EEEE, MMMM d, yyyy"). */
    public long convertToUnixTimestamp(String benefitMonth) {
        // The parser uses the US locale, so weekday and month names must be in English.
        return parseToUnixTimestamp(benefitMonth, "EEEE, MMMM d, yyyy");
    }

    /**
     * Gives midnight UTC on the first day of that month, in seconds; convertUnixTimestampToMMMYYYY
     * reverses it.
     */
    public long convertMMMYYYYToUnixTimestamp(String monthYear) {
        return parseToUnixTimestamp(monthYear, "MMM yyyy");
    }

    public String convertUnixTimestampToMMMYYYY(long timestamp) {
        return formatUnixTimestamp(timestamp, "MMM yyyy");
    }

    public String unixTimeStampToDateTime(long timestamp) {
        return formatUnixTimestamp(timestamp, "MM/dd/yyyy");
    }

    /**
     * In seconds, like the benefit-month timestamps, not the milliseconds that
     * convertUnixTimeToDeviceTime takes.
     */
    public long getCurrentDateUnixTimestamp() {
        return System.currentTimeMillis() / 1000;
    }

    public String currentDateYYYY_MM_DD() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
    }

    public String getCurrentDateFormatted() {
        return currentDateYYYY_MM_DD();
    }

    /** The twelve months a recurring order can be opted out of, from [month] (1-12) of [year] on, as "MMM yyyy". */
    public ArrayList<OptOutMonthBind> getFutureDates(int month, int year) {
        ArrayList<OptOutMonthBind> months = new ArrayList<>();
        // The UTC calendar is cleared, so each entry is exactly midnight on the 1st, and the UTC
        // formatter prints that month in any device zone. The month argument counts from 1, while
        // Calendar months count from 0, so it is passed as month - 1. For example (11, y) gives
        // Nov y, Dec y, then Jan y+1 through Oct y+1.
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"), Locale.US);
        calendar.clear();
        calendar.set(year, month - 1, 1);
        for (int i = 0; i < 12; i++) {
            months.add(new OptOutMonthBind(formatUnixTimestamp(calendar.getTimeInMillis() / 1000, "MMM yyyy"),
                    false, currentDateYYYY_MM_DD()));
            // Calendar.add carries into the next year. Because the calendar is lenient, a month
            // argument of 0 or 13 rolls into the neighbouring year instead of failing.
            calendar.add(Calendar.MONTH, 1);
        }
        return months;
    }

    /** The product's display name: its name, or for a parking product without one its lot. */
    public String setProductName(Product product, Activity activity) {
        String name = product.getProductName();
        // An empty name counts as missing, just like null. When neither the name nor the lot name
        // is set, "" is returned, never null.
        if ((name == null || name.isEmpty()) && product.getParking() != null) {
            name = product.getParking().getParkingLotName();
        }
        return name == null ? "" : name;
    }

    public String getFileName(Uri uri, Context context) {
        String name = null;
        // try-with-resources closes the cursor. A null cursor, an empty result, a missing
        // display-name column or a provider that throws all leave name null.
        try (Cursor cursor = context.getContentResolver().query(uri, null, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                if (index >= 0) {
                    name = cursor.getString(index);
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "getFileName: " + e.getMessage());
        }
        // Falls back to the URI's last path segment, which can itself be null.
        return name != null ? name : uri.getLastPathSegment();
    }

    public Boolean isFilePresent(Uri uri, Activity activity) {
        // Opening a stream is the test: a missing, deleted or unreadable document throws or yields
        // null, which gives false, and the stream is closed at once.
        try (InputStream stream = activity.getContentResolver().openInputStream(uri)) {
            return stream != null;
        } catch (Exception e) {
            return false;
        }
    }

    public MultipartBody.Part prepareFilePart(String partName, File file) {
        // The type is guessed from the file extension only, with application/octet-stream when it
        // is unknown. The part carries the file's own name as its filename.
        String type = URLConnection.guessContentTypeFromName(file.getName());
        RequestBody body = RequestBody.create(file, MediaType.parse(type != null ? type : "application/octet-stream"));
        return MultipartBody.Part.createFormData(partName, file.getName(), body);
    }

    // The rows of the screens whose row layouts carry their own content

    public ArrayList<SpendingCategoriesModel> getspendingCategoriesData() {
        // A new list on each call, so a screen can reorder or remove rows without affecting
        // another.
        return new ArrayList<>(Arrays.asList(
                new SpendingCategoriesModel(R.drawable.train_ic, "Transit"),
                new SpendingCategoriesModel(R.drawable.p_ic, "Parking"),
                new SpendingCategoriesModel(R.drawable.vanpool_ic, "Vanpool"),
                new SpendingCategoriesModel(R.drawable.biking_ic, "Biking")));
    }

    public ArrayList<NewAlertMdelItem> newAlertsItemCreate() {
        return new ArrayList<>(Arrays.asList(new NewAlertMdelItem(), new NewAlertMdelItem(), new NewAlertMdelItem()));
    }

    public ArrayList<ElectBenefitReservParkingOptionListModel> reservparkingOptionsData() {
        return new ArrayList<>(Arrays.asList(new ElectBenefitReservParkingOptionListModel(),
                new ElectBenefitReservParkingOptionListModel(), new ElectBenefitReservParkingOptionListModel()));
    }

    /** The coming twelve months of a recurring order, as "MMMM yyyy". */
    public ArrayList<DeleteOrderDetailsModel> orderDetailsDeleteData() {
        // Starts from the current moment in the device zone, so the first entry is the current
        // month. Calendar.add clamps day 31 to shorter months, which does not change a
        // month-and-year label.
        ArrayList<DeleteOrderDetailsModel> months = new ArrayList<>();
        Calendar calendar = Calendar.getInstance(Locale.US);
        SimpleDateFormat format = new SimpleDateFormat("MMMM yyyy", Locale.US);
        for (int i = 0; i < 12; i++) {
            months.add(new DeleteOrderDetailsModel(format.format(calendar.getTime())));
            calendar.add(Calendar.MONTH, 1);
        }
        return months;
    }

    /**
     * Two placeholder rows, each with a zero amount shown as "$0.00".
     */
    public ArrayList<OrderViewDetailsModel> claimViewDetails() {
        return new ArrayList<>(Arrays.asList(
                new OrderViewDetailsModel("Transit", "Recurring", formatAsCurrency(0, "USD"), 1, 1),
                new OrderViewDetailsModel("Parking", "Recurring", formatAsCurrency(0, "USD"), 1, 1)));
    }
}
