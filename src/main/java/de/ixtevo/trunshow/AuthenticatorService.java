/*
 * Bound service whose onBind builds a fresh CustomAuthenticator per bind and returns that object's
 * binder.
 */
package de.ixtevo.trunshow;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class AuthenticatorService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return new CustomAuthenticator(this).getIBinder();
    }
}
