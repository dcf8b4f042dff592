package app.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.elnono.tenants.itsu.R;
import com.elnono.tenants.tenantname.features.main.MainActivity;
import com.elnono.tenants.tenantname.features.welcome.WelcomeActivity;
import com.google.android.gms.auth.api.identity.SignInClient;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import start.Driver;
import start.HostInstrumentation;

/** Signing in from the welcome screen: with a password, after a forgotten one, and with Google. */
@RunWith(RobolectricTestRunner.class)
public class SignInJourneyTest {

    @Test
    public void passwordLoginReachesHomeAndANewStartStaysSignedIn() throws Exception {
        Driver app = Driver.launch();
        // The size is taken before any tap, so an unchanged size later means nothing was sent.
        int before = HostInstrumentation.server().requestLog().size();
        app.tap(R.id.signIn);
        app.type(R.id.credential, "ann@example.com");
        app.type(R.id.password, "");
        app.tap(R.id.signIn);
        assertTrue("an empty password is caught", app.waitUntil(() -> app.shows("Please enter your password.")));
        assertEquals("and no request is sent", before, HostInstrumentation.server().requestLog().size());
        // Dismisses the error dialog, so the same form can be filled in again.
        app.tapText("OK");

        app.type(R.id.password, "Secret123");
        app.tap(R.id.signIn);

        assertTrue(app.awaitScreen(MainActivity.class));
        assertTrue(app.waitUntil(() -> app.view(R.id.accBalanceContainer).getVisibility() == View.VISIBLE));
        assertEquals("POST /users/login", HostInstrumentation.server().requestLog().get(before));
        // A second launch that opens on MainActivity shows the session outlived the first Driver.
        assertTrue("a new start goes straight home", Driver.launch().onScreen instanceof MainActivity);
    }

    @Test
    public void wrongPasswordShowsTheLoginError() throws Exception {
        Driver app = Driver.launch();
        app.tap(R.id.signIn);
        app.type(R.id.credential, "ann@example.com");
        // This password is one character off the one the other tests sign in with.
        app.type(R.id.password, "Secret124");
        app.tap(R.id.signIn);

        assertTrue(app.waitUntil(() -> app.shows("The email, phone number or password is not correct.")));
        assertTrue(app.onScreen instanceof WelcomeActivity);
    }

    @Test
    public void forgottenPasswordIsResetWithTheServersCode() throws Exception {
        Driver app = Driver.launch();
        app.tap(R.id.signIn);
        app.type(R.id.credential, "ann@example.com");
        app.tap(R.id.forgotPassword);
        app.tap(R.id.btnSend);
        // The code exists only once the reset request has reached the server, so the test waits
        // for it before typing it.
        assertTrue(app.waitUntil(() -> HostInstrumentation.server().codeFor("ann@example.com") != null));

        app.type(R.id.confirmationCode, HostInstrumentation.server().codeFor("ann@example.com"));
        app.type(R.id.password, "Newpass123");
        app.tap(R.id.submit);

        assertTrue(app.awaitScreen(MainActivity.class));
        List<String> log = HostInstrumentation.server().requestLog();
        assertTrue(log.containsAll(List.of("POST /users/resetToken", "POST /users/resetPassword")));
    }

    @Test
    public void googleSignInEndsCancelledUnlessAnAccountIsChosen() throws Exception {
        Driver app = Driver.launch();
        int before = HostInstrumentation.server().requestLog().size();
        app.tapText("Sign in with Google");
        // No answer is queued yet, so the Google flow ends cancelled.
        assertTrue("cancelled: the user stays on the welcome screen", app.onScreen instanceof WelcomeActivity);

        // This result is queued before the tap, so the next Google attempt gets this chosen
        // account.
        app.answerNext(Activity.RESULT_OK, SignInClient.accountChosen("gia@example.com", "Gia", "Gold"));
        app.tapText("Sign in with Google");

        assertTrue(app.awaitScreen(MainActivity.class));
        assertEquals("POST /users/login", HostInstrumentation.server().requestLog().get(before));
    }
}
