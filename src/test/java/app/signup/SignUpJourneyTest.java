/*
 * Drives the sign-up screens end to end against the test server through Driver: filling the form,
 * choosing a date of birth, typing the activation code the server generated and reaching home. The
 * shared helpers run in order: openSignUp launches the app and taps sign up, fillAndSubmit types
 * the fields and ticks consent, then submitWithDateOfBirth submits twice around the date step.
 * Other cases cover a password mismatch, an already used email that creates no account, and phone
 * sign-up followed by adding an email.
 */
package app.signup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.preference.PreferenceManager;
import android.widget.DatePicker;

import com.elnono.tenants.itsu.R;
import com.elnono.tenants.tenantname.features.auth.sign_up.main.SignUpActivity;
import com.elnono.tenants.tenantname.features.main.MainActivity;

import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import start.Driver;
import start.HostInstrumentation;

/**
 * The sign-up job: from the welcome screen, the form (names, credential, password, consent), the
 * date of birth the tenant asks for, the activation code the server sent, and home, signed in.
 */
@RunWith(RobolectricTestRunner.class)
public class SignUpJourneyTest {

    @Test
    public void aNewUserSignsUpActivatesAndCanSignInAgain() throws Exception {
        Driver app = openSignUp();
        fillAndSubmit(app, "bea@example.com", "Secret456");

        assertTrue(app.waitUntil(() -> app.view(R.id.activationCode) != null));
        // The wrong code typed next always differs from this one: 000000, or 111111 when the real
        // code happens to be 000000.
        String code = HostInstrumentation.server().codeFor("bea@example.com");
        // A wrong code: the code's own message, and the user stays to type the right one.
        app.type(R.id.activationCode, code.equals("000000") ? "111111" : "000000").tap(R.id.submitButton);
        assertTrue(app.waitUntil(() -> app.shows("That activation code is not valid.")));
        app.tapText("OK");
        app.type(R.id.activationCode, code).tap(R.id.submitButton);

        assertTrue(app.awaitScreen(MainActivity.class));
        assertTrue(app.waitUntil(() -> app.shows("Your points")));
        String user = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .getString("pepper_user_object", "");
        // The stored user JSON must carry the email and the date picked in submitWithDateOfBirth,
        // 17 May 1990, as the text shown.
        assertTrue(user, user.contains("bea@example.com") && user.contains("May 17, 1990"));

        // Log out sits behind Account: a cleared app signs in with the new account.
        Driver.clearStorage();
        Driver.signIn("bea@example.com", "Secret456");
    }

    @Test
    public void aMismatchBlocksSubmitAndATakenEmailMakesNoAccount() throws Exception {
        Driver app = openSignUp();
        app.type(R.id.firstNameEt, "Ann").type(R.id.lastNameEt, "Lee").type(R.id.credentialEt, "ann@example.com")
                .type(R.id.passwordEt, "Secret456").type(R.id.repeatPasswordEt, "Secret465");
        app.tap(R.id.gdprUseData);
        // Secret456 and Secret465 differ, so submit stays disabled and the mismatch message shows.
        assertFalse(app.view(R.id.submitBtn).isEnabled());
        assertTrue(app.shows("The passwords do not match."));
        // Tapping the helper area moves focus to the field that needs fixing.
        app.tap(R.id.submitHelper);
        assertTrue(app.view(R.id.repeatPasswordEt).isFocused());

        app.type(R.id.repeatPasswordEt, "Secret456");
        submitWithDateOfBirth(app);
        assertTrue(app.waitUntil(() -> app.shows("Check your inbox")));
        // Backing out of the dialog leaves the user on the form, which is still visible.
        ShadowDialog.getLatestDialog().onBackPressed();
        Driver.idle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(app.view(R.id.submitBtn).isShown());
        List<String> log = HostInstrumentation.server().requestLog();
        // Exactly one create call and no activation call: the taken email made no account.
        assertEquals(1, log.stream().filter("POST /users"::equals).count());
        assertFalse(log.contains("POST /users/activation"));
    }

    @Test
    public void withPhoneSignInAlsoTheOtherCredentialIsAddedAfterActivation() throws Exception {
        HostInstrumentation.server().state().setSetting("phoneEnabled", true);
        Driver app = openSignUp();
        fillAndSubmit(app, "07400 123456", "Secret456");
        assertTrue(app.waitUntil(() -> app.view(R.id.activationCode) != null));
        // The code is stored under the phone number without its space, so 07400 123456 becomes
        // 07400123456.
        app.type(R.id.activationCode, HostInstrumentation.server().codeFor("07400123456")).tap(R.id.submitButton);

        assertTrue(app.waitUntil(() -> app.view(R.id.repeatCredentialEt) != null));
        app.type(R.id.credentialEt, "bea@example.com").type(R.id.repeatCredentialEt, "bea@example.com");
        app.tap(R.id.continueBtn);
        assertTrue(app.awaitScreen(MainActivity.class));
        // A code now exists for the email, so adding the second credential sent it to the server.
        assertNotNull(HostInstrumentation.server().codeFor("bea@example.com"));
    }

    private static Driver openSignUp() throws Exception {
        Driver app = Driver.launch();
        app.tap(R.id.signUp);
        assertTrue(app.awaitScreen(SignUpActivity.class));
        return app;
    }

    private static void fillAndSubmit(Driver app, String credential, String password) throws Exception {
        app.type(R.id.firstNameEt, "Bea").type(R.id.lastNameEt, "Cole").type(R.id.credentialEt, credential)
                .type(R.id.passwordEt, password).type(R.id.repeatPasswordEt, password);
        app.tap(R.id.gdprUseData);
        submitWithDateOfBirth(app);
    }

    /** Submits the form; the tenant asks for the date of birth first, then the form is sent again. */
    private static void submitWithDateOfBirth(Driver app) throws Exception {
        // Consent and matching passwords must already have enabled submit.
        assertTrue(app.view(R.id.submitBtn).isEnabled());
        app.tap(R.id.submitBtn);
        assertTrue(app.waitUntil(() -> app.view(R.id.datePicker) != null));
        ((DatePicker) app.view(R.id.datePicker)).updateDate(1990, Calendar.MAY, 17);
        app.tap(R.id.nextButton);
        // After the date step the form shows again, and the test waits until submit is enabled
        // before sending it.
        assertTrue(app.waitUntil(() -> app.view(R.id.submitBtn) != null && app.view(R.id.submitBtn).isEnabled()));
        app.tap(R.id.submitBtn);
    }
}
