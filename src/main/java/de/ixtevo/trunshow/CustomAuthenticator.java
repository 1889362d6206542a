/*
 * Registers accounts on Android and hands each account's stored password back as its auth token.
 * addAccount builds an Account from the name in the options and saves it with the password from
 * the options. It then passes control to getAuthToken, which reads that password back from the
 * AccountManager into the result bundle. Every other authenticator operation throws
 * UnsupportedOperationException.
 */
package de.ixtevo.trunshow;

import android.accounts.AbstractAccountAuthenticator;
import android.accounts.Account;
import android.accounts.AccountAuthenticatorResponse;
import android.accounts.AccountManager;
import android.content.Context;
import android.os.Bundle;

public class CustomAuthenticator extends AbstractAccountAuthenticator {
    private final AccountManager accountManager;

    public CustomAuthenticator(Context context) {
        super(context);
        accountManager = AccountManager.get(context);
    }

    @Override
    public Bundle addAccount(AccountAuthenticatorResponse response, String accountType, String authTokenType, String[] requiredFeatures, Bundle options) {
        // The options bundle must carry the account name; if options is null this dereference
        // throws NullPointerException.
        Account account = new Account(options.getString(AccountManager.KEY_ACCOUNT_NAME), accountType);
        // No user data is stored, and the boolean result of addAccountExplicitly is not checked
        // before the token is fetched.
        accountManager.addAccountExplicitly(account, options.getString(AccountManager.KEY_PASSWORD), null);
        // The same options bundle is forwarded, so the reply to an add is exactly the token reply
        // for the new account.
        return getAuthToken(response, account, authTokenType, options);
    }

    @Override
    public Bundle getAuthToken(AccountAuthenticatorResponse response, Account account, String authTokenType, Bundle options) {
        Bundle result = new Bundle();
        result.putString(AccountManager.KEY_ACCOUNT_NAME, account.name);
        result.putString(AccountManager.KEY_ACCOUNT_TYPE, account.type);
        // authTokenType is never read, so every token type yields the stored password; for
        // example, password "secret" gives token "secret".
        result.putString(AccountManager.KEY_AUTHTOKEN, accountManager.getPassword(account));
        return result;
    }

    /**
     * Account editing, confirmation, labels, credential updates and feature checks all fail with
     * UnsupportedOperationException.
     */
    @Override
    public Bundle editProperties(AccountAuthenticatorResponse response, String accountType) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Bundle confirmCredentials(AccountAuthenticatorResponse response, Account account, Bundle options) {
        throw new UnsupportedOperationException();
    }

    @Override
    public String getAuthTokenLabel(String authTokenType) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Bundle updateCredentials(AccountAuthenticatorResponse response, Account account, String authTokenType, Bundle options) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Bundle hasFeatures(AccountAuthenticatorResponse response, Account account, String[] features) {
        throw new UnsupportedOperationException();
    }
}
