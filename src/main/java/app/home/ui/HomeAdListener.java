/*
 * Subclass of c_2 that ignores its HomeActivity argument and every call to a.
 */
package app.home.ui;

import c.d.b.a.a.l;

import com.drasavik.HomeActivity;

public class HomeAdListener extends c.d.b.a.a.c_2 {
  public HomeAdListener(HomeActivity homeActivity) {
  }

  @Override 
  public void a(l loadAdError) {
  }
}
