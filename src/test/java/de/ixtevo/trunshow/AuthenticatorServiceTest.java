/*
 * Checks through Robolectric that adding an account via the bound AuthenticatorService replies
 * with the password as the auth token. The test binds the service, wraps its binder as an
 * IAccountAuthenticator, and sends an add request with a name and password. A response stub stores
 * the reply bundle, which is then read.
 */
package de.ixtevo.trunshow;

import static org.junit.Assert.assertEquals;

import android.accounts.AccountManager;
import android.accounts.IAccountAuthenticator;
import android.accounts.IAccountAuthenticatorResponse;
import android.content.Intent;
import android.os.Bundle;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class AuthenticatorServiceTest {
    /**
     * Set by onResult; the assertion reads it right after addAccount returns, so the reply must
     * have arrived by then.
     */
    private Bundle result;

    @Test
    public void addAccountReturnsPasswordAsToken() throws Exception {
        // Grants the account-manager permission to the test application before the service is
        // bound.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.ACCOUNT_MANAGER");
        IAccountAuthenticator authenticator = IAccountAuthenticator.Stub.asInterface(
                Robolectric.setupService(AuthenticatorService.class).onBind(new Intent()));
        Bundle options = new Bundle();
        options.putString(AccountManager.KEY_ACCOUNT_NAME, "anna");
        options.putString(AccountManager.KEY_PASSWORD, "secret");
        // Only onResult records anything; continuation and error callbacks are ignored.
        authenticator.addAccount(new IAccountAuthenticatorResponse.Stub() {
            @Override
            public void onResult(Bundle bundle) {
                result = bundle;
            }

            @Override
            public void onRequestContinued() {}

            @Override
            public void onError(int errorCode, String errorMessage) {}
        }, "de.ixtevo.trunapp", null, null, options);
        // The expected token "secret" is the password put in the options above.
        assertEquals("secret", result.getString(AccountManager.KEY_AUTHTOKEN));
    }
}
