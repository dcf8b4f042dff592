/*
 * Bundles many small background jobs into one Callable, with kind choosing the job and first and
 * second holding its two inputs. Kind 0 queues a messaging intent, starts the app's messaging
 * service and returns a status code, which RetryingResultCallback.l checks for 402. Kinds 1 and 6
 * write a payload to a private file and read a localization map back from JSON. Kinds 2, 4 and 8
 * render markdown, fetch a URL's open response body and download markdown text. Kind 3 builds a
 * user-update request, kind 5 reads the module cache, kind 7 decodes an image, and any other kind
 * validates sign-up data.
 */
package app.messaging;

import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.util.Log;

import com.google.gson.reflect.TypeToken;
import com.elnono.tenants.itsu.R;
import com.elnono.tenants.tenantname.features.main.viewers.PDFViewerActivity;
import com.elnono.tenants.tenantname.managers.SignUpManager;
import com.elnono.tenants.tenantname.managers.SignUpManager$SignUpError;
import com.elnono.tenants.tenantname.managers.SignUpValidationManager;
import com.dorvono.peppersdk.model.error.RestError;
import com.dorvono.peppersdk.model.users.UpdateUserDetailsRequest;
import com.dorvono.peppersdk.model.users.User;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import app.checkin.AvatarManager;
import checkin.MarkdownType;
import app.checkin.MarkdownRenderer;
import app.checkin.SignUpBodyData;
import app.checkout.CredentialType;
import app.checkout.PhoneValidator;
import app.localization.LocalizationStorage;
import app.markdown.MarkdownFragment;
import app.model.NamedValue;
import app.modules2.ModuleRepository;
import app.storage.FileSaveTask;
import app.storage.FileTarget;
import app.storage.Payload;
import app.userdetails.UserDetailsViewModel;
import app.util2.AppUtils;
import app.view.Optional;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.Callable;

public final class TaskCallable implements Callable {
    /**
     * Each branch casts first and second to its own types, so a kind paired with the wrong objects
     * throws ClassCastException.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * The argument order is first, then kind, then second, unlike the field order.
     */
    public TaskCallable(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        int kind = this.kind;
        if (kind == 0) {
            Context context = (Context) this.first;
            Intent intent = (Intent) this.second;
            ResultEvent resultEvent = ResultEvent.getInstance();
            resultEvent.getClass();
            if (Log.isLoggable("FirebaseMessaging", 3)) {
                Log.d("FirebaseMessaging", "Starting service");
            }
            ((Queue) resultEvent.queue).offer(intent);
            Intent serviceIntent = new Intent("com.google.firebase.MESSAGING_EVENT");
            serviceIntent.setPackage(context.getPackageName());
            String serviceName = null;
            // The resolved class name is cached on resultEvent under its lock, so only the first
            // successful call asks the PackageManager; a failed lookup leaves the cache null and
            // is retried on the next call.
            synchronized (resultEvent) {
                if ((String) resultEvent.serviceName != null) {
                    serviceName = (String) resultEvent.serviceName;
                } else {
                    ResolveInfo resolveService = context.getPackageManager().resolveService(serviceIntent, 0);
                    ServiceInfo serviceInfo;
                    if (resolveService != null && (serviceInfo = resolveService.serviceInfo) != null) {
                        String name;
                        // A service resolved in another package, or one with no name, is logged
                        // and not pinned to a class.
                        if (context.getPackageName().equals(serviceInfo.packageName) && (name = serviceInfo.name) != null) {
                            // A leading dot marks a name relative to the package: package "a.b"
                            // with name ".Svc" gives "a.b.Svc".
                            if (name.startsWith(".")) {
                                resultEvent.serviceName = context.getPackageName() + serviceInfo.name;
                            } else {
                                resultEvent.serviceName = serviceInfo.name;
                            }
                            serviceName = (String) resultEvent.serviceName;
                        } else {
                            Log.e("FirebaseMessaging", "Error resolving target intent service, skipping classname enforcement. Resolved service was: " + serviceInfo.packageName + "/" + serviceInfo.name);
                        }
                    } else {
                        Log.e("FirebaseMessaging", "Failed to resolve target intent service, skipping classname enforcement");
                    }
                }
            }
            // With no resolved name the intent is still limited to this package by setPackage, but
            // not to one class.
            if (serviceName != null) {
                if (Log.isLoggable("FirebaseMessaging", 3)) {
                    Log.d("FirebaseMessaging", "Restricting intent to a specific service: ".concat(serviceName));
                }
                serviceIntent.setClassName(context.getPackageName(), serviceName);
            }
            int result;
            try {
                ComponentName componentName;
                // Without the wake-lock permission the service is started directly; with it,
                // WakeLockStarter.start does the start.
                if (!resultEvent.hasWakeLockPermission(context)) {
                    componentName = context.startService(serviceIntent);
                    Log.d("FirebaseMessaging", "Missing wake lock permission, service start may be delayed");
                } else {
                    componentName = WakeLockStarter.start(context, serviceIntent);
                }
                // Status codes: -1 means started, 404 means no matching service, 401 comes from
                // SecurityException, and 402 comes from IllegalStateException when starting from
                // the background.
                if (componentName == null) {
                    Log.e("FirebaseMessaging", "Error while delivering the message: ServiceIntent not found.");
                    result = 404;
                } else {
                    result = -1;
                }
            } catch (SecurityException securityException) {
                Log.e("FirebaseMessaging", "Error while delivering the message to the serviceIntent", securityException);
                result = 401;
            } catch (IllegalStateException illegalStateException) {
                Log.e("FirebaseMessaging", "Failed to start service while in background: " + illegalStateException);
                result = 402;
            }
            return result;
        } else if (kind == 1) {
            FileSaveTask fileSaveTask = (FileSaveTask) this.first;
            Payload payload = (Payload) this.second;
            FileTarget fileTarget = fileSaveTask.target;
            // Locking the FileTarget serializes writes to its file, and mode 0 (MODE_PRIVATE)
            // replaces the file's contents instead of appending.
            synchronized (fileTarget) {
                FileOutputStream openFileOutput = fileTarget.context.openFileOutput(fileTarget.fileName, 0);
                try {
                    // The payload is stored as its toString() text in UTF-8, and the stream is
                    // closed in finally even when the write throws.
                    openFileOutput.write(payload.toString().getBytes("UTF-8"));
                    return null;
                } finally {
                    openFileOutput.close();
                }
            }
        } else if (kind == 2) {
            MarkdownFragment markdownFragment = (MarkdownFragment) this.first;
            String content = (String) this.second;
            int stable = MarkdownFragment.INIT_MARKER;
            Intrinsics.checkNotNullParameter(markdownFragment, "this$0");
            Intrinsics.checkNotNullParameter(content, "$content");
            MarkdownRenderer markdownRenderer = markdownFragment.markdownManager;
            // A null renderer raises Kotlin's uninitialized-property exception naming
            // markdownManager.
            if (markdownRenderer != null) {
                return markdownRenderer.render(content);
            }
            Intrinsics.throwUninitializedPropertyAccessException("markdownManager");
            throw null;
        } else if (kind != 3) {
            if (kind != 4) {
                if (kind != 5) {
                    if (kind != 6) {
                        if (kind != 7) {
                            if (kind == 8) {
                                MarkdownRenderer markdownRenderer = (MarkdownRenderer) this.first;
                                MarkdownType downloadType = (MarkdownType) this.second;
                                Intrinsics.checkNotNullParameter(markdownRenderer, "this$0");
                                Intrinsics.checkNotNullParameter(downloadType, "$type");
                                Request.Builder builder = new Request.Builder();
                                // The URL is plain concatenation, so any separating slash must
                                // come from mediaBaseUrl or the path.
                                builder.url(markdownRenderer.mediaBaseUrl + downloadType.path);
                                Request request = builder.build();
                                OkHttpClient client = markdownRenderer.client;
                                client.getClass();
                                // execute() is synchronous and blocks the calling thread until the
                                // response arrives.
                                Response response = client.newCall(request).execute();
                                // A successful response with a null body is treated like a
                                // failure: it is closed and RestError is thrown with the HTTP code
                                // and the localized error_loading_file text.
                                if (response.isSuccessful()) {
                                    ResponseBody body = response.body();
                                    if (body != null) {
                                        return body.string();
                                    }
                                }
                                response.close();
                                throw new RestError(response.code(), markdownRenderer.resourceManager.getString(R.string.error_loading_file));
                            }
                            // Any other kind (9) returns an Optional holding the first validation error, or
                            // null when every check passes; names are checked first, then
                            // passwords, then the credential.
                            SignUpManager signUpManager = (SignUpManager) this.first;
                            SignUpBodyData signUpBodyData = (SignUpBodyData) this.second;
                            Intrinsics.checkNotNullParameter(signUpManager, "this$0");
                            Intrinsics.checkNotNullParameter(signUpBodyData, "$requestData");
                            SignUpValidationManager signUpValidationManager = signUpManager.signUpValidationManager;
                            String firstName = signUpBodyData.firstName;
                            String lastName = signUpBodyData.lastName;
                            signUpValidationManager.getClass();
                            boolean namesFilled = false;
                            // Names are trimmed before the blank check, so a null, empty or
                            // whitespace-only first or last name gives FormError.
                            if (!(firstName == null || StringsKt.isBlank(StringsKt.trim((CharSequence) firstName).toString()))) {
                                if (!(lastName == null || StringsKt.isBlank(StringsKt.trim((CharSequence) lastName).toString()))) {
                                    namesFilled = true;
                                }
                            }
                            Object error = null;
                            if (namesFilled) {
                                String password = signUpBodyData.password;
                                String repeatPassword = signUpBodyData.repeatPassword;
                                signUpValidationManager.credentialUtils.getClass();
                                // The password must be non-blank and exactly equal to the repeat,
                                // case and spaces included: "abc" against "abc " gives FormError.
                                if (!(password == null || StringsKt.isBlank(password)) && Intrinsics.areEqual(password, repeatPassword)) {
                                    PhoneValidator phoneValidator = signUpValidationManager.credentialUtils;
                                    String credential = signUpBodyData.credential;
                                    // The message depends on the validator's input type: an email
                                    // message, a phone message, or a combined one when neither
                                    // type applies.
                                    if (!phoneValidator.isValidInput(credential)) {
                                        boolean isEmail = phoneValidator.getInputType() == CredentialType.EMAIL;
                                        if (isEmail) {
                                            error = new SignUpManager$SignUpError.CredentialValidationError(signUpValidationManager.resourceManager.getString(R.string.error_invalid_email));
                                        } else if (phoneValidator.isPhoneType()) {
                                            error = new SignUpManager$SignUpError.CredentialValidationError(signUpValidationManager.resourceManager.getString(R.string.error_invalid_phone));
                                        } else {
                                            error = new SignUpManager$SignUpError.CredentialValidationError(signUpValidationManager.resourceManager.getString(R.string.error_invalid_phone_email));
                                        }
                                    }
                                } else {
                                    error = new SignUpManager$SignUpError.FormError();
                                }
                            } else {
                                error = new SignUpManager$SignUpError.FormError();
                            }
                            // The Optional wraps null when every check passes.
                            return new Optional(error);
                        }
                        // Kind 7 decodes the picked image, using ImageDecoder from API 28 on and
                        // MediaStore before that.
                        Uri uri = (Uri) this.first;
                        AvatarManager avatarPicker = (AvatarManager) this.second;
                        Intrinsics.checkNotNullParameter(avatarPicker, "this$0");
                        ContentResolver contentResolver = avatarPicker.context.getContentResolver();
                        Intrinsics.checkNotNullExpressionValue(contentResolver, "getContentResolver(...)");
                        Intrinsics.checkNotNullParameter(uri, "uri");
                        // An IOException leaves the bitmap null; other exceptions from decoding
                        // propagate.
                        Bitmap bitmap = null;
                        try {
                            int sdkInt = Build.VERSION.SDK_INT;
                            if (sdkInt >= 28) {
                                ImageDecoder.Source createSource = ImageDecoder.createSource(contentResolver, uri);
                                Intrinsics.checkNotNullExpressionValue(createSource, "createSource(...)");
                                bitmap = ImageDecoder.decodeBitmap(createSource);
                            } else {
                                bitmap = MediaStore.Images.Media.getBitmap(contentResolver, uri);
                            }
                        } catch (IOException unused) {
                        }
                        return bitmap;
                    }
                    // Kind 6 reads the stored localization JSON as UTF-8 into a Map; the type
                    // object keeps the generic type that Gson needs.
                    File file = (File) this.first;
                    LocalizationStorage localizableStringsStorage = (LocalizationStorage) this.second;
                    Intrinsics.checkNotNullParameter(file, "$storeFile");
                    Intrinsics.checkNotNullParameter(localizableStringsStorage, "this$0");
                    Charset charset = Charsets.UTF_8;
                    // The whole reader chain is closed through jsonReader by closeFinally on both
                    // paths, and on failure the original throwable is rethrown after closing.
                    FileInputStream stream = new FileInputStream(file);
                    InputStreamReader reader = new InputStreamReader(stream, charset);
                    BufferedReader bufferedReader = new BufferedReader(reader, 8192);
                    com.google.gson.stream.JsonReader jsonReader = new com.google.gson.stream.JsonReader(bufferedReader);
                    Map map;
                    try {
                        Type type = new TypeToken<Map<String, String>>() { }.getType();
                        com.google.gson.Gson gson = localizableStringsStorage.gson;
                        gson.getClass();
                        map = (Map) gson.fromJson(jsonReader, TypeToken.get(type));
                    } catch (Throwable throwable) {
                        CloseableKt.closeFinally(jsonReader, throwable);
                        throw throwable;
                    }
                    CloseableKt.closeFinally(jsonReader, null);
                    return map;
                }
                // Kind 5 returns whatever the module cache holds for the id.
                ModuleRepository moduleRepository = (ModuleRepository) this.first;
                String id = (String) this.second;
                Intrinsics.checkNotNullParameter(moduleRepository, "this$0");
                Intrinsics.checkNotNullParameter(id, "$id");
                return moduleRepository.moduleCache.get(id);
            }
            // Kind 4 returns the response body itself, not its content; a non-success response
            // throws RestError with response.f and response.e.
            PDFViewerActivity pdfViewerActivity = (PDFViewerActivity) this.first;
            String url = (String) this.second;
            PDFViewerActivity.Companion signUpTracker = PDFViewerActivity.Companion;
            Intrinsics.checkNotNullParameter(pdfViewerActivity, "this$0");
            Intrinsics.checkNotNullParameter(url, "$url");
            OkHttpClient client = (OkHttpClient) pdfViewerActivity.clientFlow.getValue();
            Request.Builder builder = new Request.Builder();
            builder.url(url);
            Request request = builder.build();
            client.getClass();
            // On success the response is not closed here; the open body passes to the caller, who
            // must read and close it.
            Response response = client.newCall(request).execute();
            if (response.isSuccessful()) {
                ResponseBody body = response.body();
                Intrinsics.checkNotNull(body);
                return body;
            }
            // A failed response is closed before RestError is thrown with its status code and
            // message.
            response.close();
            throw new RestError(response.code(), response.message());
        } else {
            // Kind 3 builds an update request that holds only changed fields.
            UserDetailsViewModel userDetailsViewModel = (UserDetailsViewModel) this.first;
            User user = (User) this.second;
            Intrinsics.checkNotNullParameter(userDetailsViewModel, "this$0");
            Intrinsics.checkNotNullParameter(user, "$currentUserData");
            UpdateUserDetailsRequest updateUserDetailsRequest = new UpdateUserDetailsRequest();
            String firstName = (String) userDetailsViewModel.firstNameFlow.getValue();
            // A null or blank value counts as unchanged, so clearing a name is never sent; only a
            // non-blank value that differs from the stored one is set.
            boolean firstNameUnchanged = (firstName == null || StringsKt.isBlank(firstName)) || Intrinsics.areEqual(firstName, user.getFirstName());
            if (!firstNameUnchanged) {
                updateUserDetailsRequest.setFirstName(firstName);
            }
            String lastName = (String) userDetailsViewModel.lastNameFlow.getValue();
            boolean lastNameUnchanged = (lastName == null || StringsKt.isBlank(lastName)) || Intrinsics.areEqual(lastName, user.getLastName());
            if (!lastNameUnchanged) {
                updateUserDetailsRequest.setLastName(lastName);
            }
            // When either name changed, both current values fill full_name_placeholder, so both
            // must be non-null or checkNotNull throws; an unchanged name still comes from its
            // flow.
            if (!firstNameUnchanged || !lastNameUnchanged) {
                Intrinsics.checkNotNull(firstName);
                Object[] namedValueArr = new Object[2];
                namedValueArr[0] = new NamedValue("firstName", firstName.toString());
                Intrinsics.checkNotNull(lastName);
                namedValueArr[1] = new NamedValue("lastName", lastName.toString());
                updateUserDetailsRequest.setFullName(userDetailsViewModel.resourceManager.getString(R.string.full_name_placeholder, namedValueArr));
            }
            Date date = (Date) userDetailsViewModel.dobFlow.getValue();
            Date birthdate = user.getBirthdate();
            // A null selected date leaves the birth date out. The comparison is by calendar day,
            // so 10:00 and 23:00 on the same day count as unchanged and end the method early.
            if (date != null) {
                if (birthdate != null) {
                    Calendar selected = Calendar.getInstance();
                    selected.setTime(date);
                    Calendar current = Calendar.getInstance();
                    current.setTime(birthdate);
                    if (AppUtils.isSameDay(selected, current)) {
                        return updateUserDetailsRequest;
                    }
                }
                try {
                    updateUserDetailsRequest.setBirthdate(AppUtils.formatIsoDate(date));
                } catch (Exception exception) {
                    // a date that cannot be formatted leaves the birth date unchanged
                    if (!(exception instanceof ParseException)) {
                        throw exception;
                    }
                }
            }
            return updateUserDetailsRequest;
        }
    }
}
