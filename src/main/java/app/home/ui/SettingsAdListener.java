/*
 * Subclass of c_2 that ignores its SettingsFragment argument and every call to a.
 */
package app.home.ui;

import c.d.b.a.a.l;

public class SettingsAdListener extends c.d.b.a.a.c_2 {
    public SettingsAdListener(SettingsFragment settingsFragment) {
    }

    @Override
    public void a(l loadAdError) {
    }
}
